/*
 * Holds typed references to the children of a banner layout with two RecyclerViews, following the
 * same flow as the other banner bindings here. inflate builds the tree from the layout resource
 * and calls bind. bind looks up each required child by id in ascending id order and stops at the
 * first absent one, throwing with that resource's name. When all are found they go to the
 * constructor in field order; layout2 is not searched for but set to the root itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBindings;

public final class BannerAdListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView adView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  /**
   * Found by id among the root's descendants, so it is a different view from layout2, which is the
   * root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView defaultBgImage;

  @NonNull
  public final LottieAnimationView guideLottie;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Typed as plain View: bind does not cast this lookup, so any view class under its id is
   * accepted and only its absence fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView videoTitleView;

  @NonNull
  public final TextView videoTitleView2;

  public BannerAdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView adView, @NonNull LinearLayout bannerAdContainer,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView defaultBgImage,
      @NonNull LottieAnimationView guideLottie, @NonNull RelativeLayout layout,
      @NonNull ConstraintLayout layout2, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull View view,
      @NonNull TextView videoTitleView, @NonNull TextView videoTitleView2) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAdContainer = bannerAdContainer;
    this.constraintLayout2 = constraintLayout2;
    this.defaultBgImage = defaultBgImage;
    this.guideLottie = guideLottie;
    this.layout = layout;
    this.layout2 = layout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.view = view;
    this.videoTitleView = videoTitleView;
    this.videoTitleView2 = videoTitleView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build fitting layout params without attaching the
    // view. Attaching follows below on request, and then needs a non-null parent.
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id keeps the value of the last attempted lookup. For example, if constraintLayout2 and view
    // are both missing, the break at constraintLayout2 leaves id at its value, view is never
    // looked up, and only constraintLayout2 is named; once that is fixed, a rebind would name
    // view.
    missingId: {
      id = 2131361990;
      PhShimmerBannerAdView adView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362015;
      LinearLayout bannerAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = 2131362060;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362281;
      ImageView defaultBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (defaultBgImage == null) {
        break missingId;
      }

      id = 2131362400;
      LottieAnimationView guideLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (guideLottie == null) {
        break missingId;
      }

      id = 2131362463;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Assigned between lookups but not searched for, so it can never trigger the missing-view
      // error.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = 2131362720;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = 2131362725;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131362804;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131362922;
      TextView videoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitleView == null) {
        break missingId;
      }

      id = 2131362982;
      TextView videoTitleView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitleView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast requires a
      // ConstraintLayout root, or a ClassCastException escapes instead of the missing-view error.
      return new BannerAdListBinding((ConstraintLayout) rootView, adView, bannerAdContainer,
          constraintLayout2, defaultBgImage, guideLottie, layout, layout2, recyclerView1,
          recyclerView2, view, videoTitleView, videoTitleView2);
    }
    // Reached only through a break; getResourceName renders the failing id as package:type/entry
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
