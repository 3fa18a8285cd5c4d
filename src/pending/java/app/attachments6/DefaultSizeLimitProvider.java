package app.attachments6;

public final class DefaultSizeLimitProvider implements G4.g_2 {

    public static final class InstanceHolder {
        public static final DefaultSizeLimitProvider INSTANCE = new DefaultSizeLimitProvider();
    }

    @Override
    public final Long get() {
        // 18874368 equals 18 × 1024 × 1024.
        return 18874368L;
    }
}
