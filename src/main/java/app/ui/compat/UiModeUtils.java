/*
 * Reports night mode from a configuration's night bits, and only on API 29 and above.
 */
package app.ui.compat;

import android.content.res.Configuration;
import android.os.Build;

public final class UiModeUtils {
    public static final boolean isNightMode(Configuration configuration) {
        // Below API 29 this is always false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            // UI_MODE_NIGHT_UNDEFINED and UI_MODE_NIGHT_NO both give false.
            return false;
        }
        return true;
    }
}
