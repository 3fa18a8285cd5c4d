package D5;

import androidx.lifecycle.SavedStateHandle;

import app.ui.compat.ValueSetter;

/**
 * View-model properties kept in a SavedStateHandle.
 */
public final class w_2 {

    /**
     * A property stored under key: it starts from the value saved there before a process restart,
     * or from defaultValue when nothing is saved, and writes every change back under key.
     */
    public static <T> ValueSetter<T> d(SavedStateHandle handle, T defaultValue, String key) {
        T saved = handle.get(key);
        return new ValueSetter<>(handle, saved != null ? saved : defaultValue, key);
    }
}
