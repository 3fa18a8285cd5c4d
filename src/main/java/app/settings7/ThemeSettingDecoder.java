package app.settings7;

import app.settings2.ThemeSetting;
import kotlin.jvm.functions.Function1;

/**
 * Reads a stored application theme back from its enum name.
 */
public final class ThemeSettingDecoder implements Function1 {
    @Override
    public final Object invoke(Object param) {
        // An unknown name throws IllegalArgumentException, as valueOf does.
        return ThemeSetting.valueOf((String) param);
    }
}
