package app.keyvaluestorage;

/**
 * The key-value storage module's build constants (the Android build generates this class from the module's build
 * settings; the Maven build has it here). Only the constants that the code reads.
 */
public final class BuildConfig {
    /**
     * The additional authenticated data that SecureKeyValueStorageMapperDelegate binds to every encrypted key name.
     * The build sets it; the tree does not hold the value, so this build binds none (an empty string), which keeps
     * the mapping stable: the same key name always maps to the same stored name.
     */
    public static final String key_entity = "";

    private BuildConfig() {
    }
}
