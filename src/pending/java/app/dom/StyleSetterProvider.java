package app.dom;

import G4.g_2;

/**
 * Each get returns a new StyleSetter. Holder keeps one shared provider.
 */
public final class StyleSetterProvider implements g_2 {
    @Override
    public final Object get() {
        return new StyleSetter();
    }

    public static final class Holder {
        public static final StyleSetterProvider instance = new StyleSetterProvider();
    }
}
