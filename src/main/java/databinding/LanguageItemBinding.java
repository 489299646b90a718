/*
 * Binds one language row, holding its root LinearLayout and the flag, name and tick views. inflate
 * builds the row against an optional parent and adds it to that parent only when asked. It then
 * delegates to bind, which looks up the three children and throws if any is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

/** Binding of one language row: flag, name and the tick. */
public final class LanguageItemBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView flag;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView check;

    private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag, @NonNull TextView name, @NonNull ImageView check) {
        this.rootView = rootView;
        this.flag = flag;
        this.name = name;
        this.check = check;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the row layout parameters from that
        // parent without adding it yet.
        View root = inflater.inflate(R.layout.language_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        ImageView flag = ViewBindings.findChildViewById(rootView, R.id.language_flag);
        TextView name = ViewBindings.findChildViewById(rootView, R.id.language_name);
        ImageView check = ViewBindings.findChildViewById(rootView, R.id.language_check);
        if (flag == null || name == null || check == null) {
            throw new NullPointerException("Missing required view in language_item");
        }
        // The cast requires the row layout's root to be a LinearLayout.
        return new LanguageItemBinding((LinearLayout) rootView, flag, name, check);
    }
}
