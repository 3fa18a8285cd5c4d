/*
 * Returns 1800 boxed as a Long, half of OneHourDurationProvider's 3600; InstanceHolder shares a
 * single instance.
 */
package app.attachments6;

import javax.inject.Provider;

public final class ThirtyMinuteDurationProvider implements Provider {

    public static final class InstanceHolder {

        public static final ThirtyMinuteDurationProvider INSTANCE = new ThirtyMinuteDurationProvider();

    }

    @Override
    public Object get() {
        return 1800L;
    }
}
