package app.dom;

import G4.g_2;

/**
 * Each get returns a new ScriptSetter. Holder keeps one shared provider.
 */
public final class ScriptSetterProvider implements g_2 {
    @Override
    public final Object get() {
        return new ScriptSetter();
    }

    public static final class Holder {
        public static final ScriptSetterProvider instance = new ScriptSetterProvider();
    }
}
