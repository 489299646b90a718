/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which this machine
 * cannot reach. Values come from the settings file stubs/remote_config.properties; a system
 * property of the same name overrides a value (the content server sets lm_LoadServerTesting to its
 * own address that way).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
