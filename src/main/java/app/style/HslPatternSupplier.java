/*
 * Lazy supplier whose result depends on kind: 0 builds an HSL or HSLA color regex, and any other
 * value gives the set of four gesture start and end setting keys.
 */
package app.style;

import app.settings7.GestureSettings;

public final class HslPatternSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public HslPatternSupplier(int i) {
        this.kind=i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Groups are the hue with an optional deg, grad, rad or turn unit, the saturation
                // and lightness percentages, then an optional alpha such as 1 or .5.
                return new kotlin.text.Regex("^hsla?\\((-?[0-9]+\\.?[0-9]*(?:deg|grad|rad|turn)?)\\s*[, ]?\\s*(\\d{1,3})%\\s*[, ]\\s*(\\d{1,3})%\\s*[, ]?\\s*(\\d|(?:\\d?\\.\\d+))?\\)$");
            default:
                return kotlin.collections.ArraysKt.toSet(new GestureSettings.SettingKey[]{GestureSettings.SettingKey.GESTURE_START_SHORT, GestureSettings.SettingKey.GESTURE_START_LONG, GestureSettings.SettingKey.GESTURE_END_SHORT, GestureSettings.SettingKey.GESTURE_END_LONG});
        }
    }
}
