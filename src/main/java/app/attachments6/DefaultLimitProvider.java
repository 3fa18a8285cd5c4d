/*
 * Supplies the fixed Long value 100; InstanceHolder keeps one shared instance, created when the
 * holder class is first used.
 */
package app.attachments6;

public final class DefaultLimitProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final DefaultLimitProvider INSTANCE = new DefaultLimitProvider();
    }

    @Override
    public final Long get() {
        return 100L;
    }
}
