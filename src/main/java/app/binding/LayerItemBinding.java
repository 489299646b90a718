/*
 * Holds direct references to a layer row's views, so callers skip repeated lookups. inflate builds
 * the row from R.layout.layer_item without attaching it, optionally adds it to the parent, then
 * hands the root to bind. bind finds each child by id and constructs the binding only when every
 * lookup succeeds.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for one row of the layers panel: the layer's thumbnail, the lock/unlock and show/hide
 * buttons (one of each pair is shown) and the drag handle, under a LinearLayout root.
 */
public final class LayerItemBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final View lockButton;
    @NonNull
    public final View unlockButton;
    @NonNull
    public final View showButton;
    @NonNull
    public final View hideButton;
    @NonNull
    public final View dragHandle;

    /**
     * Public, so a binding can also be built from views found elsewhere; no view is checked here.
     */
    public LayerItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView thumbnail, @NonNull View lockButton, @NonNull View unlockButton, @NonNull View showButton, @NonNull View hideButton, @NonNull View dragHandle) {
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.lockButton = lockButton;
        this.unlockButton = unlockButton;
        this.showButton = showButton;
        this.hideButton = hideButton;
        this.dragHandle = dragHandle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that bind receives the row itself; inflating
        // attached would return the parent instead.
        View root = inflater.inflate(R.layout.layer_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, despite the Nullable mark, or
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six views in order and throws, naming the first missing one, unless all exist.
     */
    @NonNull
    public static LayerItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after any failed lookup it names that view
        // for the message below.
        int id = R.id.thumbnail;
        ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
        if (thumbnail != null) {
            id = R.id.lockButton;
            View lockButton = ViewBindings.findChildViewById(rootView, id);
            if (lockButton != null) {
                id = R.id.unlockButton;
                View unlockButton = ViewBindings.findChildViewById(rootView, id);
                if (unlockButton != null) {
                    id = R.id.showButton;
                    View showButton = ViewBindings.findChildViewById(rootView, id);
                    if (showButton != null) {
                        id = R.id.hideButton;
                        View hideButton = ViewBindings.findChildViewById(rootView, id);
                        if (hideButton != null) {
                            id = R.id.dragHandle;
                            View dragHandle = ViewBindings.findChildViewById(rootView, id);
                            if (dragHandle != null) {
                                // The cast assumes the bound root is the LinearLayout; any other
                                // root type throws ClassCastException.
                                return new LayerItemBinding((LinearLayout) rootView, thumbnail, lockButton, unlockButton, showButton, hideButton, dragHandle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if lockButton is absent, id still
        // holds R.id.lockButton, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
