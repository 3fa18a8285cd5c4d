/*
 * Returns 480 boxed as an Integer, not a Long like the duration providers; one INSTANCE is shared.
 */
package app.attachments6;

import javax.inject.Provider;

public final class ResponseCodeProvider implements Provider {

    public static final class InstanceHolder {

        public static final ResponseCodeProvider INSTANCE = new ResponseCodeProvider();

    }

    @Override
    public Object get() {
        return 480;
    }
}
