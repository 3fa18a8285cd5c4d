/*
 * Always returns 50, boxed as a Long; InstanceHolder keeps one shared instance.
 */
package app.attachments6;

import javax.inject.Provider;

public final class DefaultPageSizeProvider implements Provider {

    public static final class InstanceHolder {

        public static final DefaultPageSizeProvider INSTANCE = new DefaultPageSizeProvider();

    }

    @Override
    public Object get() {
        return 50L;
    }

}
