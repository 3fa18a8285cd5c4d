/*
 * Returns 1209600 boxed as a Long, two thirds of ThreeWeekDurationProvider's value; InstanceHolder
 * keeps one instance.
 */
package app.attachments6;

import javax.inject.Provider;

public final class TwoWeekDurationProvider implements Provider {

    public static final class InstanceHolder {

        public static final TwoWeekDurationProvider INSTANCE = new TwoWeekDurationProvider();

    }

    @Override
    public Object get() {
        return 1209600L;
    }
}
