/*
 * Part of the image picker stand-in (see ImageChooser): opens the system gallery or camera and
 * returns the picked image's Uri, or RESULT_ERROR with a message when no app can do it.
 */
package picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class ImageChooserActivity extends Activity {
    private static final int PICK = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (getIntent().getBooleanExtra(ImageChooser.EXTRA_CAMERA, false)) {
            photo = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        }
        try {
            startActivityForResult(intent, PICK);
        } catch (ActivityNotFoundException e) {
            setResult(ImageChooser.RESULT_ERROR, new Intent().putExtra(ImageChooser.EXTRA_ERROR, "No app can pick an image"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = photo != null ? Uri.fromFile(photo) : data == null ? null : data.getData();
        if (resultCode == RESULT_OK && picked != null) {
            setResult(RESULT_OK, new Intent().setData(picked));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
