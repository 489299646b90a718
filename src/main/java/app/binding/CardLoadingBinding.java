/*
 * Holds typed references to the views of a card layout whose root is a CardView: an image, an
 * icon, a progress bar, a message text and an error icon. inflate builds the tree from a fixed
 * layout resource, attaches it to a parent if asked, and passes it to bind. bind looks up each
 * child by resource ID and returns a filled binding, or throws an exception naming the first ID it
 * could not find. Every field is final and set once by the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardLoadingBinding {
   @NonNull
   public final CardView rootView;

   /**
    * Same object as rootView. bind casts the root instead of looking it up, so both fields point
    * at one CardView.
    */
   @NonNull
   public final CardView cardView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final ImageView errorIcon;

   /**
    * Only stores the references. No null or type check happens here, so bind is the path that
    * guarantees every view was found.
    */
   public CardLoadingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
       @NonNull ImageView imageView, @NonNull ImageView iconView,
       @NonNull ProgressBar progressBar, @NonNull TextView messageText,
       @NonNull ImageView errorIcon) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.imageView = imageView;
      this.iconView = iconView;
      this.progressBar = progressBar;
      this.messageText = messageText;
      this.errorIcon = errorIcon;
   }

   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static CardLoadingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attach set to false, so it only supplies layout parameters and
      // attaching is done by hand on the next lines. Passing true with a null parent fails at
      // addView.
      View root = inflater.inflate(2131558478, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CardLoadingBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // A break leaves this block with id still holding the ID of the failed lookup, and the code
      // after the block turns that ID into the exception message. A root that is not a CardView
      // makes the cast throw ClassCastException before any lookup runs.
      missingId: {
        CardView cardView = (CardView) rootView;

        id = 2131362368;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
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

        id = 2131363000;
        ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
        if (errorIcon == null) {
          break missingId;
        }

        return new CardLoadingBinding((CardView) rootView, cardView, imageView, iconView,
            progressBar, messageText, errorIcon);
      }
      // getResourceName maps the numeric ID to its package:type/name form, so the message names
      // the view instead of showing a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
