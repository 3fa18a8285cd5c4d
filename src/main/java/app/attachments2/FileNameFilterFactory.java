/*
 * Returns a new ExtensionSetFilter on each get; InstanceHolder keeps one shared factory, created
 * on first use.
 */
package app.attachments2;

public final class FileNameFilterFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new ExtensionSetFilter();
    }

    public static final class InstanceHolder {
        public static final FileNameFilterFactory INSTANCE = new FileNameFilterFactory();
    }
}
