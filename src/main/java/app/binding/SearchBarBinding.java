/*
 * Binds a search bar layout with a ConstraintLayout root that holds a text input, an inner
 * container, two icons, a divider and a hint text. There is no inflate method, so bind must be
 * given a view tree that was inflated elsewhere. bind resolves six children by ID and throws
 * naming the first absent one, or returns the binding with all final fields set.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final EditText searchInput;

   /**
    * A child ConstraintLayout found by lookup, not the root.
    */
   @NonNull
   public final ConstraintLayout searchContainer;

   @NonNull
   public final ImageView clearButton;

   @NonNull
   public final ImageView searchIcon;

   /**
    * Declared as a plain View, so any view class at this ID passes without a cast error.
    */
   @NonNull
   public final View divider;

   /**
    * Same object as rootView, taken by cast instead of lookup.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView hintText;

   public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
       @NonNull ConstraintLayout searchContainer, @NonNull ImageView clearButton,
       @NonNull ImageView searchIcon, @NonNull View divider, @NonNull ConstraintLayout rootLayout,
       @NonNull TextView hintText) {
      this.rootView = rootView;
      this.searchInput = searchInput;
      this.searchContainer = searchContainer;
      this.clearButton = clearButton;
      this.searchIcon = searchIcon;
      this.divider = divider;
      this.rootLayout = rootLayout;
      this.hintText = hintText;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static SearchBarBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // id is set before each lookup, so a break leaves the failing ID in place. For example, if
      // only the hint text is missing, the five earlier lookups and the cast succeed, and that
      // last ID is reported.
      missingId: {
        id = 2131361879;
        EditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
          break missingId;
        }

        id = 2131362195;
        ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
        if (searchContainer == null) {
          break missingId;
        }

        id = 2131362376;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = 2131362387;
        ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
        if (searchIcon == null) {
          break missingId;
        }

        id = 2131362415;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        // Runs after the first five lookups, so any of those views missing is reported before a
        // root that is not a ConstraintLayout throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = 2131362899;
        TextView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
          break missingId;
        }

        return new SearchBarBinding((ConstraintLayout) rootView, searchInput, searchContainer,
            clearButton, searchIcon, divider, rootLayout, hintText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Reached only through a break. It names the missing view by resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
