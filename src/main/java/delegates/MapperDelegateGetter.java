package delegates;

import app.async.AsyncGetter;
import app.keyvaluestorage.SharedPreferenceKeyValueStorage;
import app.providers2.PreferencesStorageFactory;

/**
 * Loads the storage's mapper delegate: the factory builds it from the storage name and its
 * preferences. Without a factory the storage has no mapper, and keys and values are kept as given.
 */
public final class MapperDelegateGetter implements AsyncGetter {
    public final PreferencesStorageFactory factory;
    public final SharedPreferenceKeyValueStorage storage;

    public MapperDelegateGetter(PreferencesStorageFactory factory, SharedPreferenceKeyValueStorage storage) {
        this.factory = factory;
        this.storage = storage;
    }

    @Override
    public final Object getValue(kotlin.coroutines.Continuation continuation) {
        if (this.factory == null) {
            return null;
        }
        SharedPreferenceKeyValueStorage storage = this.storage;
        return this.factory.invoke(storage.name, storage.getSharedPreferences());
    }
}
