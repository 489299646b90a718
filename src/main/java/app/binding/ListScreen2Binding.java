/*
 * Binds a list screen layout with a ConstraintLayout root: a PhShimmerBannerAdView, a
 * LottieAnimationView, a RelativeLayout, one RecyclerView and two text views. Its lookups and IDs
 * follow DualListScreenBinding closely, except that it has one list instead of two and a
 * RelativeLayout at the shared content ID. Both inflate overloads end in bind, which returns a
 * binding only when the eight looked-up children are all found, and otherwise throws naming the
 * first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class ListScreen2Binding {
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
    * Its ID is the one DualListScreenBinding reads as a ConstraintLayout. Here the assignment
    * expects a RelativeLayout, so a different class at this ID throws ClassCastException.
    */
   @NonNull
   public final RelativeLayout relativeLayout;

   /**
    * Same object as rootView. It comes from casting the root, not from a lookup.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView titleText;

   /**
    * Looked up with the same ID that DualListScreenBinding uses for its second title.
    */
   @NonNull
   public final TextView emptyText;

   public ListScreen2Binding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView adBanner,
         @NonNull LinearLayout container, @NonNull ImageView imageView,
         @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout relativeLayout,
         @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView,
         @NonNull TextView titleText, @NonNull TextView emptyText) {
      this.rootView = rootView;
      this.adBanner = adBanner;
      this.container = container;
      this.imageView = imageView;
      this.lottieView = lottieView;
      this.relativeLayout = relativeLayout;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.emptyText = emptyText;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ListScreen2Binding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with false yields a detached root without parent layout parameters. The
      // caller must add the returned root to the hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ListScreen2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view. A true attachToParent adds it to parent afterwards,
      // and a null parent in that case throws.
      View root = inflater.inflate(2131558442, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ListScreen2Binding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // id is reassigned before every lookup, so a break leaves it at the failing ID. For example,
      // if emptyText alone is absent, the seven earlier lookups pass, id ends at the last assigned
      // value, and the exception names that view.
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
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout == null) {
          break missingId;
        }

        // No ID is set here. The cast can only fail if the inflated root is not a
        // ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = 2131362722;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = 2131362923;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131362982;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
          break missingId;
        }

        return new ListScreen2Binding((ConstraintLayout) rootView, adBanner, container, imageView,
            lottieView, relativeLayout, rootLayout, recyclerView, titleText, emptyText);
      }
      // Reached only through a break. Converts the stored ID to a resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
