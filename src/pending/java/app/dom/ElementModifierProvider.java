package app.dom;

import G4.g_2;

/**
 * Each get returns a new ElementModifier. Holder keeps one shared provider.
 */
public final class ElementModifierProvider implements g_2 {
    @Override
    public final Object get() {
        return new ElementModifier();
    }

    public static final class Holder {
        public static final ElementModifierProvider instance = new ElementModifierProvider();
    }
}
