/*
 * Stand-in for the image picker library (ImagePicker.with(activity)...start()), which no registry
 * serves under this name: it starts the system gallery or camera through ImageChooserActivity and
 * hands the picked image's Uri back to the calling activity. crop() is kept as a call; the image
 * comes back uncropped.
 */
package picker;

import android.app.Activity;
import android.content.Intent;

public final class ImageChooser {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_CAMERA = "picker.camera";
    static final String EXTRA_ERROR = "picker.error";

    private ImageChooser() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown error";
    }

    public static final class Builder {
        private final Activity activity;
        private boolean camera;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder crop() {
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImageChooserActivity.class).putExtra(EXTRA_CAMERA, camera);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
