package app.inject;

import app.mail.facade.MessageDao;
import storage.keyvalue.KeyValueStorageInitializer;
import javax.inject.Provider;

public final class EntityFactorySwitch implements Provider {
    public final Provider provider;
    public final int kind;

    public EntityFactorySwitch(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // Builds the object selected by kind; the default case wraps the provider lazily.
    @Override
    public final Object get() {
        // Only kind 0 yields a BooleanEntityJob; any other value takes the default branch.
        switch (this.kind) {
            case 0:
                {
                    MessageDao messageDao = (MessageDao) provider.get();
                    return new BooleanEntityJob(messageDao);
                }
            default:
                {
                    // The provider is cast to Provider without get() being called here. A provider
                    // of another type throws ClassCastException.
                    dagger.Lazy lazyValue = dagger.internal.DoubleCheck.lazy(this.provider);
                    return new KeyValueStorageInitializer(lazyValue);
                }
        }
    }
}
