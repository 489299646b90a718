/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which this machine
 * cannot reach. Values come from the settings file stubs/remote_config.properties; a system
 * property of the same name overrides a value (the content server sets lm_LoadServerTesting to its
 * own address that way).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String SETTINGS_FILE = "stubs/remote_config.properties";
    private static FirebaseRemoteConfig instance;
    private final Properties values = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            try {
                instance.activate();
            } catch (IOException e) {
                // No settings: every value is its default until a fetch succeeds.
            }
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the settings file again; the task fails when the file can't be read. */
    public Task<Boolean> fetchAndActivate() {
        try {
            activate();
            return Tasks.forResult(true);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private synchronized void activate() throws IOException {
        try (InputStream in = new FileInputStream(SETTINGS_FILE)) {
            values.clear();
            values.load(in);
        }
    }

    public synchronized String getString(String key) {
        return System.getProperty(key, values.getProperty(key, ""));
    }

    public long getLong(String key) {
        String value = getString(key).trim();
        // A non-number throws here, whereas Firebase returns 0.
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }

    public boolean getBoolean(String key) {
        // Only "true" counts here; Firebase also accepts 1, yes and on.
        return Boolean.parseBoolean(getString(key).trim());
    }
}
