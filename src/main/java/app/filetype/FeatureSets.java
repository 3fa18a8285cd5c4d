/*
 * Builds the shared configuration-change sets once, during static initialization, when the class
 * is first used, for example when ContextType's constants read these fields.
 */
package app.filetype;

import android.os.Build;

import kotlin.collections.SetsKt;

import java.util.Collections;
import java.util.Set;

public final class FeatureSets {
    public static final Set<ConfigChange> defaultFeatures = kotlin.collections.SetsKt.setOf(new ConfigChange[]{ConfigChange.SCREEN_ORIENTATION, ConfigChange.LOCALE});
    public static final Set<ConfigChange> sdkFeatures;
    public static final Set<ConfigChange> orientationFeatures;

    static {
        Set set = Collections.singleton(ConfigChange.SCREEN_ORIENTATION);
        Set set2 = defaultFeatures;
        // Below API 33 only the screen orientation is included.
        sdkFeatures = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) ? set : set2;
        // Equal in content to the below-API-33 value of sdkFeatures, but a separate set object.
        orientationFeatures = Collections.singleton(ConfigChange.SCREEN_ORIENTATION);
    }

}
