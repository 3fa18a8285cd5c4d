package app.flow.chunk;

import android.os.Bundle;

public final class BundleUtils {

    /**
     * Throws IllegalStateException naming the key when the key is absent or maps to null.
     */
    public static final String getRequiredString(String key, Bundle $this$getRequiredString) {
        String string = $this$getRequiredString.getString(key);
        if (string == null) {
            throw new IllegalStateException("Value is null for ".concat(key));
        }
        return string;
    }

    /** getRequiredString under the name the view model factories read their arguments with. */
    public static final String requireString(String key, Bundle bundle) {
        return getRequiredString(key, bundle);
    }

    /** The optional string under key; null when the key is absent. */
    public static final String getString(String key, Bundle bundle) {
        return bundle.getString(key);
    }
}
