/*
 * Gives typed references to the children of one banner layout, so callers reach them without their
 * own id lookups. Both inflate methods turn the layout resource into a view tree and pass its root
 * to bind. bind finds each required child by id, casts it to its declared type and hands them all
 * to the constructor. If a child is absent, bind stops at the first one in its lookup order and
 * throws, naming that resource, so no partly filled binding is returned.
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

public final class BannerAdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView adView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final TextView bannerTextView0;

  @NonNull
  public final ImageView defaultBgImage;

  @NonNull
  public final LottieAnimationView guideLottie;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Not looked up by id: bind assigns the root itself here, so layout2 and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoTitleView;

  @NonNull
  public final TextView videoTitleView2;

  public BannerAdBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView adView,
      @NonNull LinearLayout bannerAdContainer, @NonNull TextView bannerTextView,
      @NonNull TextView bannerTextView0, @NonNull ImageView defaultBgImage,
      @NonNull LottieAnimationView guideLottie, @NonNull RelativeLayout layout,
      @NonNull ConstraintLayout layout2, @NonNull ImageView thumbImage,
      @NonNull RecyclerView videoList, @NonNull TextView videoTitleView,
      @NonNull TextView videoTitleView2) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerTextView = bannerTextView;
    this.bannerTextView0 = bannerTextView0;
    this.defaultBgImage = defaultBgImage;
    this.guideLottie = guideLottie;
    this.layout = layout;
    this.layout2 = layout2;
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
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout attributes only take effect once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view; attaching happens just below instead. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id always holds the value of the lookup just attempted. If the ad view is found but the
    // container is not, the break leaves id at the container's value and the message below names
    // that resource. Lookups run in ascending id order, so when several children are missing only
    // the first in that order is reported.
    missingId: {
      id = 2131361990;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has this id. A view of another class under this id makes the cast throw
      // ClassCastException instead.
      PhShimmerBannerAdView adView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362015;
      LinearLayout bannerAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = 2131362240;
      TextView bannerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = 2131362241;
      TextView bannerTextView0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView0 == null) {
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

      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = 2131362659;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = 2131362721;
      RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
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

      // The root cast needs the inflated or supplied root to be a ConstraintLayout; otherwise a
      // ClassCastException escapes in place of the missing-view error.
      return new BannerAdBinding((ConstraintLayout) rootView, adView, bannerAdContainer,
          bannerTextView, bannerTextView0, defaultBgImage, guideLottie, layout, layout2, thumbImage,
          videoList, videoTitleView, videoTitleView2);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
