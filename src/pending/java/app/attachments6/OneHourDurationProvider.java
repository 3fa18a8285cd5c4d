package app.attachments6;

import G4.g_2;

public final class OneHourDurationProvider implements g_2 {

    public static final class InstanceHolder {

        public static final OneHourDurationProvider INSTANCE = new OneHourDurationProvider();

    }

    @Override
    public Object get() {
        // 3600 = 60 × 60, and the L suffix makes it a boxed Long.
        return 3600L;
    }
}
