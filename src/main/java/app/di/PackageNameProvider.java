/*
 * Returns a fixed string literal rather than asking a Context, so the value does not follow any
 * change to the installed package's name.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies the application package name.
 */
public final class PackageNameProvider implements Provider {

    public static final class Holder {
        public static final PackageNameProvider INSTANCE = new PackageNameProvider();
    }

    public PackageNameProvider() {}

    @Override
    public Object get() {
        return "net.calrarex.mail";
    }
}
