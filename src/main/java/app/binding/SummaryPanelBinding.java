package app.binding;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the editor's layers panel: the list of layers and its close button, under a
 * LinearLayout root.
 */
public final class SummaryPanelBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView layersList;
    @NonNull
    public final TextView closeLayers;

    public SummaryPanelBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView layersList, @NonNull TextView closeLayers) {
        this.rootLayout = rootLayout;
        this.layersList = layersList;
        this.closeLayers = closeLayers;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Looks up the list and the close button in that order and throws, naming the first missing
     * view, unless both exist.
     */
    @NonNull
    public static SummaryPanelBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so it names the first view not found.
        int id = R.id.layersList;
        RecyclerView layersList = ViewBindings.findChildViewById(rootView, id);
        if (layersList != null) {
            id = R.id.closeLayers;
            TextView closeLayers = ViewBindings.findChildViewById(rootView, id);
            if (closeLayers != null) {
                // The root is cast, so a root that is not a LinearLayout throws ClassCastException
                // once both views exist.
                return new SummaryPanelBinding((LinearLayout) rootView, layersList, closeLayers);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
