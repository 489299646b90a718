/*
 * Binds a card layout whose CardView root holds a single TextView. inflate builds it from a fixed
 * layout resource and calls bind, which returns the binding or throws if the text view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class TextCardBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final TextView textView;

   public TextCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
       @NonNull TextView textView) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.textView = textView;
   }

   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static TextCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558473, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static TextCardBinding bind(@NonNull View rootView) {
      // The cast runs before the lookup, so a root that is not a CardView throws
      // ClassCastException first. The result is also the value stored in rootView.
      CardView cardView = (CardView) rootView;

      // With one lookup there is no need for a labeled block, so the exception is thrown inline.
      // This ID is the same one other bindings use for their message text.
      int id = 2131362953;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new TextCardBinding((CardView) rootView, cardView, textView);
    }
}
