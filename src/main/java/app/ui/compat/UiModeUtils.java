package app.ui.compat;

import android.content.res.Configuration;
import android.os.Build;

public final class UiModeUtils {
    public static final boolean isNightMode(Configuration configuration) {
        // Below API 29 this is always false; 0x30 masks the night bits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || (configuration.uiMode & 0x30) != 32) {
            return false;
        }
        return true;
    }
}
