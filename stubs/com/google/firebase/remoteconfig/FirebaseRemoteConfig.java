/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven
 * Central). Its backend is a JSON file of published values (key to string value) named by the
 * system property firebase.remoteconfig.values: fetchAndActivate reads it and makes its values
 * active. Without the property nothing is published; a key that isn't published reads as "".
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are ignored, unlike the library, so no interval throttles fetchAndActivate.
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        String published = System.getProperty("firebase.remoteconfig.values");
        if (published != null) {
            try (Reader reader = new FileReader(published)) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    fetched.put(entry.getKey(), entry.getValue().getAsString());
                }
            } catch (IOException | RuntimeException e) {
                return Tasks.forException(e);
            }
        }
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }
}
