/*
 * Supplies a new ProcessTerminator on each get, while ProcessTerminatorHolder keeps one shared
 * factory.
 */
package app.restart;

import javax.inject.Provider;

public final class ProcessTerminatorFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new ProcessTerminator();
    }

    public static final class ProcessTerminatorHolder {
        /**
         * Created when the holder class is first initialized.
         */
        public static final ProcessTerminatorFactory INSTANCE = new ProcessTerminatorFactory();
    }
}
