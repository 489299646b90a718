/*
 * Holds typed references to the children of a banner layout that has fewer required views than
 * BannerAdBinding, and builds them the same way: inflate produces the view tree, bind finds each
 * required child by id in ascending id order, and the constructor stores them. The first absent
 * child ends the search with an exception that names its resource, so callers get a full binding
 * or none.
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

import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBindings;

public final class BannerAdCompactBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView adView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final ImageView defaultBgImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final RecyclerView videoList;

  /**
   * This field is a RelativeLayout, whereas the same-named field in BannerAdBinding and
   * BannerAdListBinding is a TextView, so code that sets text through those bindings cannot use
   * this field the same way.
   */
  @NonNull
  public final RelativeLayout videoTitleView;

  @NonNull
  public final TextView videoTitleView2;

  public BannerAdCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView adView, @NonNull LinearLayout bannerAdContainer,
      @NonNull ImageView defaultBgImage, @NonNull ImageView thumbImage,
      @NonNull RecyclerView videoList, @NonNull RelativeLayout videoTitleView,
      @NonNull TextView videoTitleView2) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAdContainer = bannerAdContainer;
    this.defaultBgImage = defaultBgImage;
    this.thumbImage = thumbImage;
    this.videoList = videoList;
    this.videoTitleView = videoTitleView;
    this.videoTitleView2 = videoTitleView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to the parent just
    // below when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdCompactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id keeps the value of the lookup that failed. If thumbImage is found but videoList is not,
    // the break leaves id at videoList's value and only that resource is reported.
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

      id = 2131362281;
      ImageView defaultBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (defaultBgImage == null) {
        break missingId;
      }

      // thumbImage and videoList are looked up here under different ids from the same-named fields
      // of BannerAdBinding, so one layout's views cannot be bound through the other binding class.
      id = 2131362369;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = 2131362395;
      RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = 2131362396;
      RelativeLayout videoTitleView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTitleView == null) {
        break missingId;
      }

      id = 2131362982;
      TextView videoTitleView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitleView2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws.
      return new BannerAdCompactBinding((ConstraintLayout) rootView, adView, bannerAdContainer,
          defaultBgImage, thumbImage, videoList, videoTitleView, videoTitleView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
