/*
 * Wraps one row whose root is a LinearLayout holding a divider view, an icon image and a title
 * label. inflate builds the row from its layout resource, optionally attaches it, and passes the
 * root to bind. bind checks the three children in order and throws a NullPointerException naming
 * the first one missing.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class RowItemBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleLabel;

    public RowItemBinding(@NonNull LinearLayout rootLayout, @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView titleLabel) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558682, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemBinding bind(@NonNull View rootView) {
        int id = R.id.divider;
        // Kept as a plain View with no cast, so any view type carrying this id is accepted.
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
            if (iconImage != null) {
                id = R.id.titleLabel;
                TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleLabel);
                if (titleLabel != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return new RowItemBinding((LinearLayout) rootView, divider, iconImage, titleLabel);
                }
            }
        }
        // Only reached after a null lookup; id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
