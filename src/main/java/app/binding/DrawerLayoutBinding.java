/*
 * Gives typed access to the views of the drawer_layout layout, whose root must be a DrawerLayout.
 * inflate builds the tree from R.layout.drawer_layout, optionally attaches it to a parent, and
 * calls bind, which looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The view under R.id.includedRow is not
 * kept as a plain view but wrapped in a nested IncludedRowBinding, so its children are reached
 * through includedRow. Only after every lookup succeeds does the constructor store the references
 * in final fields.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class DrawerLayoutBinding {
  /**
   * The layout's root; drawer holds this same object, so the two fields are interchangeable.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper view that is positioned from the edges of the views it
   * references; it is looked up and stored like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  /**
   * Not looked up by id: bind sets it by casting rootView, so it is never a child view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A nested binding over the view found at R.id.includedRow, built by IncludedRowBinding.bind.
   */
  @NonNull
  public final IncludedRowBinding includedRow;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * Typed as plain View and never cast in bind, so the layout may use any view class for view_one
   * and view_two.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Stores references only; bind passes the same DrawerLayout for both rootView and drawer.
   */
  public DrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive, @NonNull DrawerLayout drawer, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull LottieAnimationView animationView, @NonNull IncludedRowBinding includedRow,
      @NonNull ConstraintLayout layoutSix, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.drawer = drawer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.animationView = animationView;
    this.includedRow = includedRow;
    this.layoutSix = layoutSix;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching to the
    // parent happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any DrawerLayout whose subtree holds every id below.
   */
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view for the throw below.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      ConstraintLayout layoutFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      ConstraintLayout layoutFive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      // Casts the root with no id check; if rootView is not a DrawerLayout this throws
      // ClassCastException here, before the drawer_image lookups, instead of the missing-view
      // error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.drawer_image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.drawer_image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.drawer_image4;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.drawer_image5;
      ImageView image5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.drawer_image6;
      ImageView image6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.drawer_image7;
      ImageView image7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.drawer_animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.includedRow;
      // Fetched as a plain View first so that its absence is reported like any other missing id
      // before the nested bind runs.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // Binds the included layout's own views from this subtree; an exception thrown inside
      // IncludedRowBinding.bind leaves this method directly without reaching the missing-view
      // message below.
      IncludedRowBinding binding_includedRow = IncludedRowBinding.bind(includedRow);

      id = R.id.layout_six;
      ConstraintLayout layoutSix = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.drawer_text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.drawer_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.drawer_text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.drawer_text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.drawer_text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.drawer_text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.drawer_text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups succeeded; rootView is cast again here, giving the
      // same object already held in drawer.
      return new DrawerLayoutBinding((DrawerLayout) rootView, barrier, layoutOne, layoutTwo,
          layoutThree, layoutFour, layoutFive, drawer, image1, image2, image3, image4, image5,
          image6, image7, animationView, binding_includedRow, layoutSix, text1, text2, text3, text4,
          text5, text6, text7, viewOne, viewTwo);
    }
    // Example: if drawer_text5 is missing, id was last set to R.id.drawer_text5, so the message
    // names it and drawer_text6, drawer_text7, view_one and view_two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
