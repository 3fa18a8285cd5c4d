/*
 * Hands out a new DraftUpdateMergerFactory on every get(); InstanceHolder keeps one shared
 * provider, created when first accessed.
 */
package ixviren;

import javax.inject.Provider;

public final class DraftUpdateMergerProvider implements Provider {
    public static final class InstanceHolder {
        public static final DraftUpdateMergerProvider instance = new DraftUpdateMergerProvider();
    }

    @Override
    public Object get() {
        return new DraftUpdateMergerFactory();
    }
}
