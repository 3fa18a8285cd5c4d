package app.di;

import G4.g_2;

/**
 * Supplies the application version name.
 */
public final class VersionNameProvider implements g_2 {

    public static final class Holder {
        public static final VersionNameProvider INSTANCE = new VersionNameProvider();
    }

    public VersionNameProvider() {}

    @Override
    public Object get() {
        // A fixed literal, independent of the installed package's version name.
        return "1.7.2";
    }
}
