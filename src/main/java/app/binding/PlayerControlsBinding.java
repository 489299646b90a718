/*
 * Binds the children of a RelativeLayout-rooted control layout to typed, final fields in one pass.
 * Unlike the banner bindings in this package, there is no inflate method: a caller inflates or
 * obtains the root elsewhere and passes it to bind. bind looks up every required child by id in
 * ascending id order, stops at the first absent one and throws with that resource's name.
 * Otherwise it hands all of them to the constructor in field order. The resulting object only
 * holds references and reads or changes no view state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and annotated non-null. bind is what keeps that annotation true, since it
 * never calls the constructor with a missing view.
 */
public final class PlayerControlsBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three RecyclerViews are each required under their own id; bind rejects the layout if any
   * one is absent, even when the others are present.
   */
  @NonNull
  public final RecyclerView appListRecycler;

  @NonNull
  public final RecyclerView applexController;

  @NonNull
  public final RecyclerView appxternalController;

  /**
   * Declaration order here matches lookup order in bind, so a field's position tells which missing
   * view bind reports first when several are absent.
   */
  @NonNull
  public final ImageView appxternalCross;

  @NonNull
  public final ImageView appxternalDownsize;

  @NonNull
  public final ImageView appxternalForward;

  @NonNull
  public final ImageView appxternalGamepad;

  @NonNull
  public final ImageView appxternalKey;

  @NonNull
  public final ImageView appxternalOptions;

  @NonNull
  public final ImageView appxternalPause;

  @NonNull
  public final ImageView appxternalRewind;

  @NonNull
  public final ImageView appxternalShare;

  @NonNull
  public final ImageView appxternalSize;

  @NonNull
  public final ImageView appxternalTheater;

  @NonNull
  public final ImageView appxternalVolume;

  @NonNull
  public final ImageView appxternalVolumeMute;

  @NonNull
  public final ImageView appxternalVolumeUp;

  /**
   * The CardView fields are split by linearLayout1; the cast in bind requires each of their ids to
   * resolve to a CardView or a subclass of it.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  /**
   * The only LinearLayout reference. If this view becomes another container type, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final CardView linkCard;

  @NonNull
  public final CardView tabletGridLayout;

  @NonNull
  public final CardView viewContainer;

  @NonNull
  public final CardView viewContainerX;

  @NonNull
  public final CardView viewLayout;

  @NonNull
  public final CardView yellowContainer;

  /**
   * The AppCompatSeekBar fields from here to zoomSeekBarV are only held, not configured; their
   * range, progress and listeners come from the layout or from callers.
   */
  @NonNull
  public final AppCompatSeekBar zoomControlBar;

  @NonNull
  public final AppCompatSeekBar zoomControlBarX;

  @NonNull
  public final AppCompatSeekBar zoomSeekBar;

  @NonNull
  public final AppCompatSeekBar zoomSeekBar1Custom;

  @NonNull
  public final AppCompatSeekBar zoomSeekBar3Custom;

  @NonNull
  public final AppCompatSeekBar zoomSeekBar4Custom;

  @NonNull
  public final AppCompatSeekBar zoomSeekBar5Custom;

  @NonNull
  public final AppCompatSeekBar zoomSeekBarCustom;

  @NonNull
  public final AppCompatSeekBar zoomSeekBarV;

  /**
   * The TextView fields close the list. Their lookups are the last in bind, so a missing one is
   * reported only after all earlier views were found.
   */
  @NonNull
  public final TextView asleDown;

  @NonNull
  public final TextView asleDownX;

  @NonNull
  public final TextView asleDownY;

  @NonNull
  public final TextView asleDownZ;

  @NonNull
  public final TextView asleUp;

  @NonNull
  public final TextView asleUpX;

  @NonNull
  public final TextView asleUpY;

  @NonNull
  public final TextView asleUpZ;

  /**
   * Assigns each argument to the field of the same name, in the order bind passes them. It
   * performs no checks, so a direct caller must put the right view in each slot; several
   * parameters share a type, and swapping two of them would still compile.
   */
  public PlayerControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appListRecycler, @NonNull RecyclerView applexController,
      @NonNull RecyclerView appxternalController, @NonNull ImageView appxternalCross,
      @NonNull ImageView appxternalDownsize, @NonNull ImageView appxternalForward,
      @NonNull ImageView appxternalGamepad, @NonNull ImageView appxternalKey,
      @NonNull ImageView appxternalOptions, @NonNull ImageView appxternalPause,
      @NonNull ImageView appxternalRewind, @NonNull ImageView appxternalShare,
      @NonNull ImageView appxternalSize, @NonNull ImageView appxternalTheater,
      @NonNull ImageView appxternalVolume, @NonNull ImageView appxternalVolumeMute,
      @NonNull ImageView appxternalVolumeUp, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull LinearLayout linearLayout1,
      @NonNull CardView linkCard, @NonNull CardView tabletGridLayout,
      @NonNull CardView viewContainer, @NonNull CardView viewContainerX, @NonNull CardView viewLayout,
      @NonNull CardView yellowContainer, @NonNull AppCompatSeekBar zoomControlBar,
      @NonNull AppCompatSeekBar zoomControlBarX, @NonNull AppCompatSeekBar zoomSeekBar,
      @NonNull AppCompatSeekBar zoomSeekBar1Custom, @NonNull AppCompatSeekBar zoomSeekBar3Custom,
      @NonNull AppCompatSeekBar zoomSeekBar4Custom, @NonNull AppCompatSeekBar zoomSeekBar5Custom,
      @NonNull AppCompatSeekBar zoomSeekBarCustom, @NonNull AppCompatSeekBar zoomSeekBarV,
      @NonNull TextView asleDown, @NonNull TextView asleDownX, @NonNull TextView asleDownY,
      @NonNull TextView asleDownZ, @NonNull TextView asleUp, @NonNull TextView asleUpX,
      @NonNull TextView asleUpY, @NonNull TextView asleUpZ) {
    this.rootView = rootView;
    this.appListRecycler = appListRecycler;
    this.applexController = applexController;
    this.appxternalController = appxternalController;
    this.appxternalCross = appxternalCross;
    this.appxternalDownsize = appxternalDownsize;
    this.appxternalForward = appxternalForward;
    this.appxternalGamepad = appxternalGamepad;
    this.appxternalKey = appxternalKey;
    this.appxternalOptions = appxternalOptions;
    this.appxternalPause = appxternalPause;
    this.appxternalRewind = appxternalRewind;
    this.appxternalShare = appxternalShare;
    this.appxternalSize = appxternalSize;
    this.appxternalTheater = appxternalTheater;
    this.appxternalVolume = appxternalVolume;
    this.appxternalVolumeMute = appxternalVolumeMute;
    this.appxternalVolumeUp = appxternalVolumeUp;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.linearLayout1 = linearLayout1;
    this.linkCard = linkCard;
    this.tabletGridLayout = tabletGridLayout;
    this.viewContainer = viewContainer;
    this.viewContainerX = viewContainerX;
    this.viewLayout = viewLayout;
    this.yellowContainer = yellowContainer;
    this.zoomControlBar = zoomControlBar;
    this.zoomControlBarX = zoomControlBarX;
    this.zoomSeekBar = zoomSeekBar;
    this.zoomSeekBar1Custom = zoomSeekBar1Custom;
    this.zoomSeekBar3Custom = zoomSeekBar3Custom;
    this.zoomSeekBar4Custom = zoomSeekBar4Custom;
    this.zoomSeekBar5Custom = zoomSeekBar5Custom;
    this.zoomSeekBarCustom = zoomSeekBarCustom;
    this.zoomSeekBarV = zoomSeekBarV;
    this.asleDown = asleDown;
    this.asleDownX = asleDownX;
    this.asleDownY = asleDownY;
    this.asleDownZ = asleDownZ;
    this.asleUp = asleUp;
    this.asleUpX = asleUpX;
    this.asleUpY = asleUpY;
    this.asleUpZ = asleUpZ;
  }

  /**
   * Returns the very view given to bind, typed as RelativeLayout, as the single handle to the
   * whole control tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a RelativeLayout root whose descendants include every listed id. The root itself is
   * not searched for these ids, because the lookup walks its children.
   */
  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // If cardView2 and linkCard are both missing, the break at cardView2 leaves id at cardView2's
    // value, linkCard is never looked up, and only cardView2 is reported; fixing that and
    // rebinding would then report linkCard.
    missingId: {
      id = 2131362262;
      // findChildViewById returns null when no descendant has this id, which is the only way into
      // the error path. A found view of the wrong class throws ClassCastException from the cast
      // instead.
      RecyclerView appListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (appListRecycler == null) {
        break missingId;
      }

      id = 2131362263;
      RecyclerView applexController = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (applexController == null) {
        break missingId;
      }

      id = 2131362264;
      RecyclerView appxternalController = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalController == null) {
        break missingId;
      }

      // From here the lookups switch to ImageView. Each result is checked for null before the next
      // id is set, which keeps id pointing at the failing lookup.
      id = 2131362284;
      ImageView appxternalCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalCross == null) {
        break missingId;
      }

      id = 2131362286;
      ImageView appxternalDownsize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalDownsize == null) {
        break missingId;
      }

      id = 2131362307;
      ImageView appxternalForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalForward == null) {
        break missingId;
      }

      id = 2131362308;
      ImageView appxternalGamepad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalGamepad == null) {
        break missingId;
      }

      id = 2131362309;
      ImageView appxternalKey = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalKey == null) {
        break missingId;
      }

      id = 2131362310;
      ImageView appxternalOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalOptions == null) {
        break missingId;
      }

      id = 2131362311;
      ImageView appxternalPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalPause == null) {
        break missingId;
      }

      id = 2131362312;
      ImageView appxternalRewind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalRewind == null) {
        break missingId;
      }

      id = 2131362313;
      ImageView appxternalShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalShare == null) {
        break missingId;
      }

      id = 2131362314;
      ImageView appxternalSize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalSize == null) {
        break missingId;
      }

      id = 2131362315;
      ImageView appxternalTheater = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalTheater == null) {
        break missingId;
      }

      id = 2131362325;
      ImageView appxternalVolume = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalVolume == null) {
        break missingId;
      }

      id = 2131362326;
      ImageView appxternalVolumeMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalVolumeMute == null) {
        break missingId;
      }

      id = 2131362327;
      ImageView appxternalVolumeUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appxternalVolumeUp == null) {
        break missingId;
      }

      // CardView lookups: the view under each id must be a CardView or a subclass, or the cast
      // throws before the null check runs.
      id = 2131362439;
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131362442;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362443;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = 2131362444;
      CardView cardView4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // The single LinearLayout lookup sits between the CardView groups because lookups follow id
      // order, not type.
      id = 2131362452;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362454;
      CardView linkCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }

      id = 2131362455;
      CardView tabletGridLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tabletGridLayout == null) {
        break missingId;
      }

      id = 2131362456;
      CardView viewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = 2131362461;
      CardView viewContainerX = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewContainerX == null) {
        break missingId;
      }

      id = 2131362462;
      CardView viewLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = 2131362709;
      CardView yellowContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (yellowContainer == null) {
        break missingId;
      }

      // The seek bars are cast to the AppCompat class, so a view that is a SeekBar but not an
      // AppCompatSeekBar fails the cast even though they share a base type.
      id = 2131362757;
      AppCompatSeekBar zoomControlBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomControlBar == null) {
        break missingId;
      }

      id = 2131362758;
      AppCompatSeekBar zoomControlBarX = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomControlBarX == null) {
        break missingId;
      }

      id = 2131362764;
      AppCompatSeekBar zoomSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      id = 2131362765;
      AppCompatSeekBar zoomSeekBar1Custom = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar1Custom == null) {
        break missingId;
      }

      id = 2131362766;
      AppCompatSeekBar zoomSeekBar3Custom = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar3Custom == null) {
        break missingId;
      }

      id = 2131362768;
      AppCompatSeekBar zoomSeekBar4Custom = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar4Custom == null) {
        break missingId;
      }

      id = 2131362769;
      AppCompatSeekBar zoomSeekBar5Custom = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar5Custom == null) {
        break missingId;
      }

      id = 2131362770;
      AppCompatSeekBar zoomSeekBarCustom = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBarCustom == null) {
        break missingId;
      }

      id = 2131362771;
      AppCompatSeekBar zoomSeekBarV = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBarV == null) {
        break missingId;
      }

      // The final group of TextView lookups. Reaching the constructor requires every one of them,
      // as each null breaks out before the return.
      id = 2131362926;
      TextView asleDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleDown == null) {
        break missingId;
      }

      id = 2131362927;
      TextView asleDownX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleDownX == null) {
        break missingId;
      }

      id = 2131362939;
      TextView asleDownY = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleDownY == null) {
        break missingId;
      }

      id = 2131362945;
      TextView asleDownZ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleDownZ == null) {
        break missingId;
      }

      id = 2131362946;
      TextView asleUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleUp == null) {
        break missingId;
      }

      id = 2131362947;
      TextView asleUpX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleUpX == null) {
        break missingId;
      }

      id = 2131362948;
      TextView asleUpY = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleUpY == null) {
        break missingId;
      }

      // The last lookup: once asleUpZ is found, every required view is known to exist and the
      // constructor call cannot receive a null.
      id = 2131362949;
      TextView asleUpZ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asleUpZ == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, which matches the lookup order above.
      // The root cast repeats the requirement that rootView is a RelativeLayout.
      return new PlayerControlsBinding((RelativeLayout) rootView, appListRecycler,
          applexController, appxternalController, appxternalCross, appxternalDownsize,
          appxternalForward, appxternalGamepad, appxternalKey, appxternalOptions, appxternalPause,
          appxternalRewind, appxternalShare, appxternalSize, appxternalTheater, appxternalVolume,
          appxternalVolumeMute, appxternalVolumeUp, cardView1, cardView2, cardView3, cardView4,
          linearLayout1, linkCard, tabletGridLayout, viewContainer, viewContainerX, viewLayout,
          yellowContainer, zoomControlBar, zoomControlBarX, zoomSeekBar, zoomSeekBar1Custom,
          zoomSeekBar3Custom, zoomSeekBar4Custom, zoomSeekBar5Custom, zoomSeekBarCustom,
          zoomSeekBarV, asleDown, asleDownX, asleDownY, asleDownZ, asleUp, asleUpX, asleUpY,
          asleUpZ);
    }
    // Reached only by a break, with id set to the failing lookup. getResourceName gives its
    // package:type/entry form for the message and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
