/*
 * Opens the owning storage's SharedPreferences by its name in MODE_PRIVATE.
 * SharedPreferenceKeyValueStorage wraps this provider in an AsyncReadOnlyProperty, which obtains
 * the value through getValue.
 */
package app.keyvaluestorage;

import android.content.Context;
import app.async.AsyncGetter;

public final class SharedPreferencesProvider<R> implements AsyncGetter {
    public final SharedPreferenceKeyValueStorage owner;

    public SharedPreferencesProvider(SharedPreferenceKeyValueStorage storage) {
        super();
        owner = storage;
    }

    @Override
    public final Object getValue(kotlin.coroutines.Continuation continuation) {
        SharedPreferenceKeyValueStorage storage = this.owner;
        return storage.context.getSharedPreferences(storage.name, Context.MODE_PRIVATE);
    }
}
