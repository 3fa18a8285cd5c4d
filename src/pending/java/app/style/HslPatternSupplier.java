package app.style;

import app.settings7.GestureSettings;

public final class HslPatternSupplier implements r5.a_2 {
    public final int kind;

    public HslPatternSupplier(int i) {
        this.kind=i;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                // Groups: hue with an optional unit; saturation and lightness as percentages; an
                // optional alpha such as 1 or .5.
                return new B5.k_2("^hsla?\\((-?[0-9]+\\.?[0-9]*(?:deg|grad|rad|turn)?)\\s*[, ]?\\s*(\\d{1,3})%\\s*[, ]\\s*(\\d{1,3})%\\s*[, ]?\\s*(\\d|(?:\\d?\\.\\d+))?\\)$", 0);
            // Any kind other than 0 lands here.
            default:
                return d5.j_2.t(new GestureSettings.SettingKey[]{GestureSettings.SettingKey.GESTURE_START_SHORT, GestureSettings.SettingKey.GESTURE_START_LONG, GestureSettings.SettingKey.GESTURE_END_SHORT, GestureSettings.SettingKey.GESTURE_END_LONG});
        }
    }
}
