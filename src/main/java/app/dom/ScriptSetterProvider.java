/*
 * Injection provider returning a new ScriptSetter on each get call, while Holder keeps one shared
 * provider.
 */
package app.dom;

import javax.inject.Provider;

public final class ScriptSetterProvider implements Provider {
    @Override
    public final Object get() {
        return new ScriptSetter();
    }

    public static final class Holder {
        public static final ScriptSetterProvider instance = new ScriptSetterProvider();
    }
}
