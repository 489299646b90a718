/*
 * Gives typed access to the views of the recycler_list layout, whose root must be a
 * ConstraintLayout. inflate builds the tree from R.layout.recycler_list, optionally attaches it to
 * a parent, and calls bind, which resolves eight required children by id in order and throws a
 * NullPointerException naming the first missing one. Only when all are found does the constructor
 * store the references in final fields.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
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

public final class RecyclerListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView adBanner;

  /**
   * Filled from R.id.linear_container.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from R.id.image1.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.list_text.
   */
  @NonNull
  public final TextView text1;

  /**
   * Filled from R.id.text9, the same id that AdCardBinding stores as text9 and SearchListBinding
   * stores as text1.
   */
  @NonNull
  public final TextView text2;

  public RecyclerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView adBanner, @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.animationView = animationView;
    this.relativeLayout = relativeLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ad_banner;
      PhShimmerBannerAdView adBanner = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Cast with no id check; a root of another type throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.list_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_text;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root is passed twice, as rootView and
      // as contentLayout.
      return new RecyclerListBinding((ConstraintLayout) rootView, adBanner, linearLayout, imageView,
          animationView, relativeLayout, contentLayout, recyclerView, text1, text2);
    }
    // Example: if list_recycler_view is missing, id holds R.id.list_recycler_view, so the message
    // names it and list_text and text9 are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
