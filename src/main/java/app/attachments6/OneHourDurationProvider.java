/*
 * Returns 3600 boxed as a Long, twice the 1800 of ThirtyMinuteDurationProvider; the unit is not
 * stated here.
 */
package app.attachments6;

import javax.inject.Provider;

public final class OneHourDurationProvider implements Provider {

    public static final class InstanceHolder {

        public static final OneHourDurationProvider INSTANCE = new OneHourDurationProvider();

    }

    @Override
    public Object get() {
        return 3600L;
    }
}
