package app.attachments6;

import G4.g_2;

public final class DefaultPageSizeProvider implements g_2 {

    public static final class InstanceHolder {

        public static final DefaultPageSizeProvider INSTANCE = new DefaultPageSizeProvider();

    }

    @Override
    public Object get() {
        // Boxed as a Long by the L suffix; a plain 50 would give an Integer.
        return 50L;
    }

}
