/*
 * Binds a header item layout with a ConstraintLayout root that contains a card with an image, a
 * RecyclerView, a divider and three text views. inflate creates the tree from a fixed layout
 * resource and delegates to bind. bind resolves each child by ID and throws, naming the first
 * missing one, if any is absent. The returned binding holds only final references into that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Found by lookup as a child, unlike the bindings whose CardView is the root.
    */
   @NonNull
   public final CardView cardView;

   @NonNull
   public final ImageView imageView;

   /**
    * Same object as rootView, obtained by casting the root in bind.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * Typed as a plain View, so any view class at this ID is accepted without a cast failure.
    */
   @NonNull
   public final View divider;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView actionText;

   public ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
       @NonNull ImageView imageView, @NonNull ConstraintLayout rootLayout,
       @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull TextView titleText,
       @NonNull TextView subtitleText, @NonNull TextView actionText) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.imageView = imageView;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.divider = divider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always false in the inflater call. Attaching happens by hand below, which needs
      // a non-null parent when attachToParent is true.
      View root = inflater.inflate(2131558474, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemHeaderBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // The card lookup runs before the image lookup even though the image ID is the smaller
      // number. So when both are absent, the card's ID is the one reported.
      missingId: {
        id = 2131362289;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = 2131362288;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        // The cast sits after the first two lookups. A missing card or image is therefore reported
        // before a root that is not a ConstraintLayout can raise ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = 2131362683;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = 2131362804;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = 2131362872;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131362877;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
          break missingId;
        }

        id = 2131362974;
        TextView actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
          break missingId;
        }

        return new ItemHeaderBinding((ConstraintLayout) rootView, cardView, imageView, rootLayout,
            recyclerView, divider, titleText, subtitleText, actionText);
      }
      // The name resolved from the last assigned id becomes the message of the
      // NullPointerException thrown when a required child is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
