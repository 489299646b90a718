/*
 * Gives typed access to nine image views under a ConstraintLayout root. There is no inflate
 * method, so the caller must already have a view tree and pass its root to bind. bind looks up the
 * images in order, one through nine, and builds the binding only when all nine are present.
 * Otherwise it throws a NullPointerException naming the first id whose lookup returned null.
 */
package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * All ten fields are final, set once by the constructor, and non-null whenever the instance came
 * from bind.
 */
public final class IconGridBinding {
    @NonNull
    public final ImageView iconEight;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconNine;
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
     * The root itself, taken from bind's argument by cast rather than found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public IconGridBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven, @NonNull ImageView iconEight, @NonNull ImageView iconNine) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * findChildViewById searches beneath rootView and returns null if rootView is not a ViewGroup,
     * so a leaf view ends in the exception at iconOne. Example: if only iconEight is missing,
     * seven lookups succeed, id ends as R.id.iconEight, iconNine is never looked up, and the
     * message names iconEight.
     */
    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // id always holds the resource of the lookup in progress; the failure message reports
        // whatever it holds when a lookup returns null.
        int id = R.id.iconOne;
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
                                id = R.id.iconSeven;
                                ImageView iconSeven = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconSeven);
                                if (iconSeven != null) {
                                    id = R.id.iconEight;
                                    ImageView iconEight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconEight);
                                    if (iconEight != null) {
                                        id = R.id.iconNine;
                                        ImageView iconNine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconNine);
                                        if (iconNine != null) {
                                            // Throws ClassCastException if rootView is not a
                                            // ConstraintLayout, even though every child was found.
                                            return new IconGridBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
