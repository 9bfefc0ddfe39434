/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven
 * Central). There is no Firebase backend here: the values are the in-app defaults, which
 * fetchAndActivate makes active; an unknown key reads as "".
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(defaults);
        active.clear();
        active.putAll(defaults);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }
}
