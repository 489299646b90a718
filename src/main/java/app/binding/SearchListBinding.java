/*
 * Gives typed access to the views of the search_list layout, including the EditText searchInput
 * and a RecyclerView. inflate builds the tree from R.layout.search_list, optionally attaches it to
 * a parent, and calls bind, which resolves each required child by id in order; the first missing
 * id ends binding with a NullPointerException naming it. The root is cast to ConstraintLayout and
 * stored twice, as rootView and as root, and the constructor only stores references once every
 * lookup has succeeded.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class SearchListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView adBanner;

  @NonNull
  public final ConstraintLayout layoutOne;

  /**
   * Typed EditText, so bind fails with ClassCastException if the view with id searchInput is not
   * an EditText or a subclass of it.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.search_image.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from R.id.text9.
   */
  @NonNull
  public final TextView text1;

  /**
   * Stores references only; bind passes the root for both rootView and root, so code calling this
   * directly should do the same to keep the two fields in step.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView adBanner,
      @NonNull ConstraintLayout layoutOne, @NonNull EditText searchInput,
      @NonNull ImageView image1, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ImageView image2,
      @NonNull LinearLayout linearLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.layoutOne = layoutOne;
    this.searchInput = searchInput;
    this.image1 = image1;
    this.animationView = animationView;
    this.relativeLayout = relativeLayout;
    this.root = root;
    this.recyclerView = recyclerView;
    this.image2 = image2;
    this.linearLayout = linearLayout;
    this.text1 = text1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ad_banner;
      PhShimmerBannerAdView adBanner = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      // Cast with no id check; a root of another type throws ClassCastException here, before
      // recycler_view and the later ids are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all ten id lookups succeeded.
      return new SearchListBinding((ConstraintLayout) rootView, adBanner, layoutOne, searchInput,
          image1, animationView, relativeLayout, root, recyclerView, image2, linearLayout, text1);
    }
    // Example: if search_image is missing, id holds R.id.search_image, so the message names it and
    // linear_layout and text9 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
