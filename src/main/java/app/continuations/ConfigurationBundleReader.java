package app.continuations;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Reads the configuration that MainActivity saved under "old_configuration" (API 33 and later).
 */
public final class ConfigurationBundleReader {
    private ConfigurationBundleReader() {
    }

    public static Configuration getOldConfiguration(Bundle bundle) {
        return bundle.getParcelable("old_configuration", Configuration.class);
    }
}
