/*
 * Every get() returns the Integer 10; TenProviderHolder.INSTANCE keeps one shared provider.
 */
package app.attachments6;

public final class TenProvider implements javax.inject.Provider {

    public static final class TenProviderHolder {
        public static final TenProvider INSTANCE = new TenProvider();
    }

    @Override
    public Object get() {
        return 10;
    }
}
