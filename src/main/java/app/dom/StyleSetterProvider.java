/*
 * Injection provider returning a new StyleSetter on each get call, while Holder keeps one shared
 * provider.
 */
package app.dom;

import javax.inject.Provider;

public final class StyleSetterProvider implements Provider {
    @Override
    public final Object get() {
        return new StyleSetter();
    }

    public static final class Holder {
        public static final StyleSetterProvider instance = new StyleSetterProvider();
    }
}
