package ixviren;

import provider.Provider2;

public final class DraftUpdateMergerProvider implements Provider2 {
    public static final class InstanceHolder {
        public static final DraftUpdateMergerProvider instance = new DraftUpdateMergerProvider();
    }

    @Override
    public Object get() {
        return new DraftUpdateMergerFactory();
    }
}
