/*
 * Binds a photo item layout with a CardView root that holds a photo image, another image, an icon,
 * a RelativeLayout overlay, a progress bar and an error icon. It shares fields, lookup order and
 * IDs with PhotoCardBinding and PhotoGridItemBinding and differs only in the layout resource it
 * inflates. inflate passes the new tree to bind, which throws naming the first ID it cannot find,
 * or else returns the filled binding.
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

public final class PhotoItemBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final ImageView photoImage;

   /**
    * The same CardView as rootView, taken by casting the root.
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

   public PhotoItemBinding(@NonNull CardView rootView, @NonNull ImageView photoImage,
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
   public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view, and manual attachment below requires a non-null
      // parent when attachToParent is true.
      View root = inflater.inflate(2131558476, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PhotoItemBinding bind(@NonNull View rootView) {
      // Each lookup records its ID so the first missing view can be reported.
      int id;
      // Each lookup first stores its ID in id. The first null result breaks out, leaving that ID
      // for the exception built after the block, so at most one missing view is named per failure.
      missingId: {
        id = 2131362306;
        ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
        if (photoImage == null) {
          break missingId;
        }

        // If the photo lookup succeeded but the root is not a CardView, this cast throws
        // ClassCastException instead of the missing-view exception.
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

        return new PhotoItemBinding((CardView) rootView, photoImage, cardView, imageView, iconView,
            overlay, progressBar, errorIcon);
      }
      // Reached only after a break. The stored ID becomes a readable resource name in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
