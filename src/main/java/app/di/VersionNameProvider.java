/*
 * Returns a fixed string literal, not read from the installed package, so it changes only when
 * this literal is edited.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies the application version name.
 */
public final class VersionNameProvider implements Provider {

    public static final class Holder {
        public static final VersionNameProvider INSTANCE = new VersionNameProvider();
    }

    public VersionNameProvider() {}

    @Override
    public Object get() {
        return "1.7.2";
    }
}
