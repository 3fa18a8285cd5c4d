/*
 * Returns the constant 1070203 boxed as an Integer; it is a literal and is not read from the
 * package manager.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies the application version code.
 */
public final class VersionCodeProvider implements Provider {

    public static final class Holder {
        public static final VersionCodeProvider INSTANCE = new VersionCodeProvider();
    }

    public VersionCodeProvider() {}

    @Override
    public Object get() {
        return 1070203;
    }
}
