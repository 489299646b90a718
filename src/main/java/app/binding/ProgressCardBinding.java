/*
 * Binds a progress card layout whose root is a FrameLayout that wraps a CardView, an icon, a
 * progress bar and a message text. inflate builds the tree from a fixed layout resource and calls
 * bind, which resolves the four children by ID. It returns the binding only if all four are found,
 * and otherwise throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding {
   @NonNull
   public final FrameLayout rootView;

   /**
    * A child found by lookup, distinct from the FrameLayout root, unlike the bindings whose card
    * is the root itself.
    */
   @NonNull
   public final CardView cardView;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView messageText;

   public ProgressCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
       @NonNull ImageView iconView, @NonNull ProgressBar progressBar,
       @NonNull TextView messageText) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.iconView = iconView;
      this.progressBar = progressBar;
      this.messageText = messageText;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and added by hand only when attachToParent is true, which then
      // requires a non-null parent.
      View root = inflater.inflate(2131558472, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ProgressCardBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // The card lookup comes first, so with every child missing, the card's ID is the one
      // reported. The icon, progress and message IDs match those in LoadingItemBinding.
      missingId: {
        id = 2131362347;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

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

        // The root is cast only here, after all four lookups pass. Missing children are therefore
        // reported before a root that is not a FrameLayout can throw ClassCastException.
        return new ProgressCardBinding((FrameLayout) rootView, cardView, iconView, progressBar,
            messageText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception type is NullPointerException, and its message carries the resource name of
      // the first missing ID.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
