/*
 * Supplies the fixed Long value 18874368 on every call; InstanceHolder holds one shared instance,
 * created when the holder class is first used.
 */
package app.attachments6;

public final class DefaultSizeLimitProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final DefaultSizeLimitProvider INSTANCE = new DefaultSizeLimitProvider();
    }

    @Override
    public final Long get() {
        return 18874368L;
    }
}
