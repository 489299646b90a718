/*
 * Binds a small loading item with a ConstraintLayout root that holds an icon, a progress bar and a
 * message text. inflate builds it from a fixed layout resource and calls bind, which resolves the
 * three children by ID and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class LoadingItemBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Same object as rootView, cast from the root in bind.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView messageText;

   public LoadingItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
       @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
      this.rootView = rootView;
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.progressBar = progressBar;
      this.messageText = messageText;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false in the inflater call and is done by hand below when requested, so a true
      // flag requires a non-null parent.
      View root = inflater.inflate(2131558477, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static LoadingItemBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // The root cast comes first and needs no ID. A root of another type throws
      // ClassCastException before any lookup. The three IDs below match the icon, progress and
      // message lookups in CardLoadingBinding and ProgressCardBinding.
      missingId: {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = 2131362440;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
          break missingId;
        }

        id = 2131362668;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = 2131362953;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
          break missingId;
        }

        return new LoadingItemBinding((ConstraintLayout) rootView, rootLayout, iconView, progressBar,
            messageText);
      }
      // Uses the ID left by the lookup that broke out of the block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
