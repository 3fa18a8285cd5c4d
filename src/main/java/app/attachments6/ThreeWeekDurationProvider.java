/*
 * Returns 1814400 boxed as a Long, which is 1.5 times TwoWeekDurationProvider's 1209600; one
 * instance is shared.
 */
package app.attachments6;

import javax.inject.Provider;

public final class ThreeWeekDurationProvider implements Provider {

    public static final class InstanceHolder {

        public static final ThreeWeekDurationProvider INSTANCE = new ThreeWeekDurationProvider();

    }

    @Override
    public Object get() {
        return 1814400L;
    }
}
