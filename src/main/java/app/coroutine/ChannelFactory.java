package app.coroutine;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.ui.compat.ValueSetter;

/**
 * Saved-state properties: each starts from the value stored under its key, or from the default
 * when nothing is stored yet, and writes every new value back under that key.
 */
public final class ChannelFactory {
    public static <T> ValueSetter<T> savedState(androidx.lifecycle.SavedStateHandle handle, T defaultValue, String key) {
        T stored = handle.get(key);
        return new ValueSetter<>(handle, stored != null ? stored : defaultValue, key);
    }

    public static <T> ValueSetter<T> savedStateProperty(androidx.lifecycle.SavedStateHandle handle, T defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    public static ValueSetter createState(androidx.lifecycle.SavedStateHandle handle, Object defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    public static ValueSetter create(androidx.lifecycle.SavedStateHandle handle, Object defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    public static ValueSetter createProperty(androidx.lifecycle.SavedStateHandle handle, Object defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    public static ValueSetter createSavedStateProperty(androidx.lifecycle.SavedStateHandle handle, Object defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    public static ValueSetter createSavedValue(androidx.lifecycle.SavedStateHandle handle, Object defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    public static ValueSetter createValueSetter(androidx.lifecycle.SavedStateHandle handle, Object defaultValue, String key) {
        return savedState(handle, defaultValue, key);
    }

    /**
     * The channel of the foreground notification; its id is the one the notification is built with.
     */
    public static NotificationChannel create(String name) {
        return new NotificationChannel("Foreground", name, NotificationManager.IMPORTANCE_LOW);
    }
}
