package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a grid image through Glide (and so through the app's HTTP client). The progress bar shows
 * while it loads; when the image arrives both the progress bar and the no-internet text are gone,
 * which is what makes a tile selectable; when it fails the no-internet text shows.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Both views are reset first, so a view that showed an earlier failure starts again as
     * loading.
     */
    public static void loadImage(Context context, ImageView imageView, String url, ProgressBar progressBar, TextView noInternetText) {
        progressBar.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                noInternetText.setVisibility(View.VISIBLE);
                // Returning false lets Glide go on with its own failure handling. Returning true
                // would mark the failure as handled here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                noInternetText.setVisibility(View.GONE);
                // Returning false lets Glide set the image into the view. Returning true would
                // leave the view without it.
                return false;
            }
        }).into(imageView);
    }
}
