/*
 * Every get() returns ThrottleConfig.DEFAULT_WEIGHT, while EmptyValueHolder.INSTANCE keeps a
 * single shared provider.
 */
package app.attachments6;

import app.data.revision.ThrottleConfig;

public final class EmptyValueProvider implements javax.inject.Provider {

    public static final class EmptyValueHolder {
        public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();
    }

    @Override
    public Object get() {
        return ThrottleConfig.DEFAULT_WEIGHT;
    }
}
