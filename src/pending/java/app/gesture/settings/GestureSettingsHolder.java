package app.gesture.settings;

import app.style.HslPatternSupplier;

import app.common.o_2;

public final class GestureSettingsHolder {

    /**
     * One shared instance, created once when this class is initialised.
     */
    public static final o_2 instance = new o_2<>(new HslPatternSupplier(1));
}
