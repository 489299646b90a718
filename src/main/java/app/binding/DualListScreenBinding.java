/*
 * Binds a screen layout with a ConstraintLayout root that holds a PhShimmerBannerAdView, a
 * LottieAnimationView, two RecyclerViews with their titles, and several containers. Callers either
 * use one of two inflate overloads, which both end in bind, or call bind on a tree they already
 * have. bind resolves the nine child views by ID in a fixed order and stops at the first one that
 * is absent, so it returns a binding only when all nine are present. The fields are final
 * references into that one tree, and the binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class DualListScreenBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final PhShimmerBannerAdView adBanner;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final LottieAnimationView lottieView;

   /**
    * Resolved by an ID that ListScreen2Binding reads as a RelativeLayout. The type each binding
    * expects depends on its own layout.
    */
   @NonNull
   public final ConstraintLayout contentLayout;

   /**
    * Same object as rootView. bind gets it from a cast of the root, not from a lookup.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final RecyclerView firstRecyclerView;

   @NonNull
   public final RecyclerView secondRecyclerView;

   @NonNull
   public final TextView firstTitle;

   @NonNull
   public final TextView secondTitle;

   public DualListScreenBinding(@NonNull ConstraintLayout rootView,
       @NonNull PhShimmerBannerAdView adBanner, @NonNull LinearLayout container,
       @NonNull ImageView imageView, @NonNull LottieAnimationView lottieView,
       @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rootLayout,
       @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
       @NonNull TextView firstTitle, @NonNull TextView secondTitle) {
      this.rootView = rootView;
      this.adBanner = adBanner;
      this.container = container;
      this.imageView = imageView;
      this.lottieView = lottieView;
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
      this.firstRecyclerView = firstRecyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.firstTitle = firstTitle;
      this.secondTitle = secondTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DualListScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false, so the root gets no parent layout parameters and stays
      // unattached. The caller has to place the returned root itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DualListScreenBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false and then attaches by hand only when attachToParent is
      // true. A true flag with a null parent throws from addView.
      View root = inflater.inflate(2131558446, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DualListScreenBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // Each failed check breaks out with id holding the ID just tried. For example, if only
      // firstTitle is missing, the seven lookups before it succeed, id is left at that title's ID,
      // and only that ID is reported.
      missingId: {
        id = 2131361990;
        PhShimmerBannerAdView adBanner = ViewBindings.findChildViewById(rootView, id);
        if (adBanner == null) {
          break missingId;
        }

        id = 2131362015;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = 2131362281;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = 2131362400;
        LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
          break missingId;
        }

        id = 2131362463;
        // The result is assigned to a ConstraintLayout, so if this layout holds a different view
        // type at this ID, a ClassCastException is thrown here instead of the missing-view
        // exception.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
          break missingId;
        }

        // Needs no ID because it is the root itself. It sits between lookups, but it cannot fail
        // unless the root is not a ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = 2131362724;
        RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (firstRecyclerView == null) {
          break missingId;
        }

        id = 2131362726;
        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (secondRecyclerView == null) {
          break missingId;
        }

        id = 2131362922;
        TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
        if (firstTitle == null) {
          break missingId;
        }

        id = 2131362982;
        TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
        if (secondTitle == null) {
          break missingId;
        }

        return new DualListScreenBinding((ConstraintLayout) rootView, adBanner, container, imageView,
            lottieView, contentLayout, rootLayout, firstRecyclerView, secondRecyclerView,
            firstTitle, secondTitle);
      }
      // Runs only after a break. It turns the stored ID into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
