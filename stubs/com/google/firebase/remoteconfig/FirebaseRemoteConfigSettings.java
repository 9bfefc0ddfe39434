/*
 * Stand-in for Firebase Remote Config's settings (firebase-config is not served by Maven Central):
 * the app builds them with a minimum fetch interval; the stand-in fetches on every call, so
 * nothing reads the interval.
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
