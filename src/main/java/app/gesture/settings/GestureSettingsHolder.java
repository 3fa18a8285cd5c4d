/*
 * Shares one value, built from HslPatternSupplier(1) the first time it is accessed through kotlin
 * lazy.
 */
package app.gesture.settings;

import app.style.HslPatternSupplier;

import kotlin.Lazy;

public final class GestureSettingsHolder {

    public static final Lazy instance = kotlin.LazyKt.lazy(new HslPatternSupplier(1));
}
