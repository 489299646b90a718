package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.data.AppPrefs;

/**
 * Base of the app's screens: the activity itself under the names the screens and their helpers
 * use, and the preferences store.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Both fields are this activity itself.
     */
    public final BaseActivity context = this;
    public final BaseActivity activity = this;
    public AppPrefs appPreferences;
    public AppPrefs preferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both preference fields are null until this runs, so subclasses read them only after
        // super.onCreate.
        appPreferences = AppPrefs.getOrCreate(this);
        preferences = appPreferences;
    }
}
