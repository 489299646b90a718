/*
 * Follows the same contract as the other bindings but has a private constructor, so instances come
 * only from inflate or bind. bind looks up the three image ids in a loop and builds the binding
 * from the array, whose positions match the constructor's order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

/**
 * Binding for a thumbnail card: the image, a premium badge (icon) and a free badge (thumbnail).
 */
public final class ThumbCardBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView sampleLogo;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView thumbnail;

    private ThumbCardBinding(@NonNull CardView rootView, @NonNull ImageView sampleLogo, @NonNull ImageView icon, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.sampleLogo = sampleLogo;
        this.icon = icon;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.thumb_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbCardBinding bind(@NonNull View rootView) {
        // Order matters here: index 0 becomes sampleLogo, 1 becomes icon and 2 becomes thumbnail.
        int[] ids = {R.id.thumb_sample_logo, R.id.thumb_premium_badge, R.id.thumb_free_badge};
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first missing id. For example, with the premium badge absent, the
            // message names thumb_premium_badge and the free badge is never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a CardView throws ClassCastException here, after all three lookups
        // have succeeded.
        return new ThumbCardBinding((CardView) rootView, views[0], views[1], views[2]);
    }
}
