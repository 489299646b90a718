/*
 * Binds a photo card with a CardView root that holds a photo image, a second image, an icon, a
 * RelativeLayout overlay, a progress bar and an error icon. Its fields, lookup order and IDs match
 * PhotoGridItemBinding and PhotoItemBinding, and only the inflated layout resource differs.
 * inflate builds the tree and calls bind, which returns a binding only when all six looked-up
 * children exist and otherwise throws naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class PhotoCardBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final ImageView photoImage;

   /**
    * Same object as rootView. bind casts the root instead of looking it up.
    */
   @NonNull
   public final CardView cardView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final RelativeLayout overlay;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final ImageView errorIcon;

   public PhotoCardBinding(@NonNull CardView rootView, @NonNull ImageView photoImage,
       @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView iconView,
       @NonNull RelativeLayout overlay, @NonNull ProgressBar progressBar,
       @NonNull ImageView errorIcon) {
      this.rootView = rootView;
      this.photoImage = photoImage;
      this.cardView = cardView;
      this.imageView = imageView;
      this.iconView = iconView;
      this.overlay = overlay;
      this.progressBar = progressBar;
      this.errorIcon = errorIcon;
   }

   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters only, and attaching happens below when
      // attachToParent is true, which then needs a non-null parent.
      View root = inflater.inflate(2131558471, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PhotoCardBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // The photo lookup runs before the root cast. With a missing photo view, the missing-ID
      // exception wins. With the photo present and a root that is not a CardView,
      // ClassCastException is thrown at the cast.
      missingId: {
        id = 2131362306;
        ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
        if (photoImage == null) {
          break missingId;
        }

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

        id = 2131362450;
        RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) {
          break missingId;
        }

        id = 2131362668;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = 2131363000;
        ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
        if (errorIcon == null) {
          break missingId;
        }

        // rootView and cardView both receive the root. The cast is repeated, but it cannot fail
        // here because the earlier cast already succeeded.
        return new PhotoCardBinding((CardView) rootView, photoImage, cardView, imageView, iconView,
            overlay, progressBar, errorIcon);
      }
      // Only a break reaches here, with id set to the failed lookup's ID, which is resolved to a
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
