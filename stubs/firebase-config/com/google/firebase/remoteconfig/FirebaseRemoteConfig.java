/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no package registry here
 * serves; written from the app's calls. There is no Remote Config server to reach: a fetch completes at
 * once without new values and nothing is activated, so the defaults the app sets, kept in memory, answer
 * every read, save a value a test set with setActivatedValue.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60;

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    /** Values a test publishes, as if fetched and activated in an earlier run (Remote Config keeps them). */
    private static final Map<String, String> ACTIVATED = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /** One instance for each app, made on first request. */
    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseRemoteConfig config = INSTANCES.get(app.getName());
            if (config == null) {
                config = new FirebaseRemoteConfig();
                INSTANCES.put(app.getName(), config);
            }
            return config;
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Values are kept as strings: a byte array decoded with the default charset, anything else by toString(). */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            strings.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        synchronized (this.defaults) {
            this.defaults.clear();
            this.defaults.putAll(strings);
        }
        return Tasks.forResult(null);
    }

    /** No realtime updates arrive without a server, so a listener hears only of the values a test sets. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }

    /** A test publishes a value: it is active at once and each listener hears of its key, as in a realtime update. */
    public static void setActivatedValue(String key, String value) {
        synchronized (ACTIVATED) {
            ACTIVATED.put(key, value);
        }
        List<FirebaseRemoteConfig> configs;
        synchronized (INSTANCES) {
            configs = new java.util.ArrayList<>(INSTANCES.values());
        }
        for (FirebaseRemoteConfig config : configs) {
            for (ConfigUpdateListener listener : config.listeners) {
                listener.onUpdate(() -> java.util.Collections.singleton(key));
            }
        }
    }

    /** The activated value, else the default, else DEFAULT_VALUE_FOR_STRING. */
    public String getString(String key) {
        synchronized (ACTIVATED) {
            if (ACTIVATED.containsKey(key)) {
                return ACTIVATED.get(key);
            }
        }
        synchronized (defaults) {
            String value = defaults.get(key);
            if (value != null) {
                return value;
            }
        }
        Log.w(TAG, "No value of type 'String' exists for parameter key '" + key + "'.");
        return DEFAULT_VALUE_FOR_STRING;
    }

    /** Completes at once: there is no server, so no values are fetched. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing fetched is waiting, so nothing is activated and the result is false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
