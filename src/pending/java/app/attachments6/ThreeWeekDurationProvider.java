package app.attachments6;

import G4.g_2;

public final class ThreeWeekDurationProvider implements g_2 {

    public static final class InstanceHolder {

        public static final ThreeWeekDurationProvider INSTANCE = new ThreeWeekDurationProvider();

    }

    @Override
    public Object get() {
        // 1814400 = 21 × 24 × 3600, returned as a boxed Long.
        return 1814400L;
    }
}
