/*
 * Gives typed access to the views of a screen layout holding a banner ad view, a
 * LottieAnimationView, two lists, two texts and some containers. Both inflate methods end in bind,
 * which looks up each required child by id in a fixed order and throws naming the first one
 * missing. The root itself is not looked up: it is cast and stored twice, as rootView and as
 * rootContent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper.
 */
public final class LottieScreenBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout linearContainer;
    public final ImageView imageIcon;
    public final LottieAnimationView animationView;
    public final TextView textOne;
    public final ConstraintLayout constraintTop;
    public final RecyclerView listOne;
    public final TextView textTwo;
    public final RecyclerView listTwo;
    /**
     * Holds the same object as rootView, since bind passes the cast root for both parameters.
     */
    public final ConstraintLayout rootContent;
    public final PhShimmerBannerAdView bannerAd;

    /**
     * Parameter order differs from field order; the two RecyclerView and two TextView parameters
     * can be swapped without a compile error.
     */
    public LottieScreenBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView bannerAd, @NonNull LinearLayout linearContainer, @NonNull ImageView imageIcon, @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout rootContent, @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull TextView textOne, @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.imageIcon = imageIcon;
        this.animationView = animationView;
        this.textOne = textOne;
        this.constraintTop = constraintTop;
        this.listOne = listOne;
        this.textTwo = textTwo;
        this.listTwo = listTwo;
        this.rootContent = rootContent;
        this.bannerAd = bannerAd;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches it
        // separately if asked; parent must be non-null in that case.
        View root = inflater.inflate(2131558434, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same nested lookup chain as the other bindings: each required view must be found before the
     * next is tried, and id keeps the value of the failing lookup for the error message.
     */
    @NonNull
    public static LottieScreenBinding bind(@NonNull View rootView) {
        int id;
        id = 2131361990;
        PhShimmerBannerAdView bannerAd = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
        if (bannerAd != null) {
            id = 2131362015;
            LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearContainer != null) {
                id = 2131362281;
                ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageIcon != null) {
                    id = 2131362400;
                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (animationView != null) {
                        id = 2131362463;
                        ConstraintLayout constraintTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintTop != null) {
                            // Not a lookup but a cast of the root; a root that is not a
                            // ConstraintLayout throws ClassCastException here, after the first
                            // five views were found.
                            ConstraintLayout rootContent = (ConstraintLayout) rootView;
                            id = 2131362724;
                            RecyclerView listOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (listOne != null) {
                                id = 2131362726;
                                RecyclerView listTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (listTwo != null) {
                                    id = 2131362922;
                                    TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textOne != null) {
                                        id = 2131362982;
                                        TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textTwo != null) {
                                            // rootContent is passed twice, filling both the
                                            // rootView and rootContent parameters.
                                            return new LottieScreenBinding(rootContent, bannerAd, linearContainer, imageIcon, animationView, constraintTop, rootContent, listOne, listTwo, textOne, textTwo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the animation view is absent, id still holds the value set just before
        // that lookup, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
