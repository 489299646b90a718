/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout: a
 * shimmer banner ad view, a linear container, a close card, seven image views, a Lottie animation
 * view, a relative header and a title label. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and calls
 * the constructor only after every lookup has returned a view. If any lookup returns null, bind
 * stops there and throws a NullPointerException naming that resource, so a binding that bind
 * returns never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances never change after construction: every field is final and is set once by the
 * constructor, which bind calls with the root plus thirteen found children.
 */
public final class AdBannerLayoutBinding {
    /**
     * First child bind checks, so a layout without it fails before any other lookup is tried.
     */
    @NonNull
    public final PhShimmerBannerAdView bannerAdView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final CardView closeCard;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconSeven;
    @NonNull
    public final ImageView iconSix;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    /**
     * The view handed to bind, cast rather than looked up by id, so it is the root itself and not
     * one of its children.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleLabel;

    public AdBannerLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull PhShimmerBannerAdView bannerAdView, @NonNull LinearLayout adContainer, @NonNull CardView closeCard, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull LottieAnimationView animationView, @NonNull RelativeLayout headerLayout, @NonNull ImageView iconSeven, @NonNull TextView titleLabel) {
        this.rootLayout = rootLayout;
        this.bannerAdView = bannerAdView;
        this.adContainer = adContainer;
        this.closeCard = closeCard;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.animationView = animationView;
        this.headerLayout = headerLayout;
        this.iconSeven = iconSeven;
        this.titleLabel = titleLabel;
    }

    /**
     * Returns the same view that was inflated or passed to bind; every other field refers to a
     * view somewhere beneath it.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes no parent and no attaching, so the root gets no layout params from a parent until the
     * caller adds it somewhere itself.
     */
    @NonNull
    public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching is requested, so parent only supplies
     * layout params, then adds the root with addView itself. With attachToParent true, parent must
     * be non-null, because addView is called on it directly.
     */
    @NonNull
    public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view this yields must be a ConstraintLayout, or the cast in bind throws after all
        // children are found.
        View root = inflater.inflate(2131558673, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses findChildViewById, which searches only below rootView, not rootView itself, and returns
     * null when rootView is not a ViewGroup; that case also ends in the missing-view exception.
     * Example: if closeCard is absent, the first two lookups succeed, id is set to R.id.closeCard,
     * that lookup returns null, every later branch is skipped and the message is built from
     * R.id.closeCard.
     */
    @NonNull
    public static AdBannerLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the resource of the first
        // view that was not found.
        int id = R.id.bannerAdView;
        PhShimmerBannerAdView bannerAdView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, R.id.bannerAdView);
        if (bannerAdView != null) {
            id = R.id.adContainer;
            LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
            if (adContainer != null) {
                id = R.id.closeCard;
                CardView closeCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.closeCard);
                if (closeCard != null) {
                    id = R.id.iconOne;
                    ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconOne);
                    if (iconOne != null) {
                        id = R.id.iconTwo;
                        ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconTwo);
                        if (iconTwo != null) {
                            id = R.id.iconThree;
                            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconThree);
                            if (iconThree != null) {
                                id = R.id.iconFour;
                                ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconFour);
                                if (iconFour != null) {
                                    id = R.id.iconFive;
                                    ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconFive);
                                    if (iconFive != null) {
                                        id = R.id.iconSix;
                                        ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconSix);
                                        if (iconSix != null) {
                                            id = R.id.animationView;
                                            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationView);
                                            if (animationView != null) {
                                                id = R.id.headerLayout;
                                                RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
                                                if (headerLayout != null) {
                                                    id = R.id.iconSeven;
                                                    ImageView iconSeven = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconSeven);
                                                    if (iconSeven != null) {
                                                        id = R.id.titleLabel;
                                                        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleLabel);
                                                        if (titleLabel != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the root cast can still throw ClassCastException
                                                            // if rootView is not a ConstraintLayout.
                                                            return new AdBannerLayoutBinding((ConstraintLayout) rootView, bannerAdView, adContainer, closeCard, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, animationView, headerLayout, iconSeven, titleLabel);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the integer id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
