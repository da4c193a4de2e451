/*
 * Stand-in for Firebase Remote Config's settings, which no registry here serves: there is no
 * server to fetch from, so the fetch interval has nothing to pace.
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
