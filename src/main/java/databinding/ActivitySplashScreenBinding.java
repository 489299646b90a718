/*
 * Holds the splash layout's root, progress bar and start button, each resolved once by id. inflate
 * builds the layout without a parent and passes its root to bind. bind looks up both children and
 * fails at once with a message naming an absent id, so a constructed binding always holds both
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

/** Binding of the splash layout: a loading view that gives way to the Start button. */
public final class ActivitySplashScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final Button startButton;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingView, @NonNull Button startButton) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.startButton = startButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash_screen, null, false));
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
        Button startButton = ViewBindings.findChildViewById(rootView, R.id.start_button);
        // Both views are required, so a null from either lookup stops construction here.
        if (loadingView == null || startButton == null) {
            // When both views are absent, only loading_view is named, because it is tested first.
            int missing = loadingView == null ? R.id.loading_view : R.id.start_button;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missing));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivitySplashScreenBinding((ConstraintLayout) rootView, loadingView, startButton);
    }
}
