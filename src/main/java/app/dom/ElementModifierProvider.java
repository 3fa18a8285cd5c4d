/*
 * Injection provider that builds a new ElementModifier on each get call, while Holder keeps one
 * shared provider instance.
 */
package app.dom;

import javax.inject.Provider;

public final class ElementModifierProvider implements Provider {
    @Override
    public final Object get() {
        return new ElementModifier();
    }

    public static final class Holder {
        public static final ElementModifierProvider instance = new ElementModifierProvider();
    }
}
