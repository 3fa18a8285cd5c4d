/*
 * Lazily builds one of three services from two injected providers, and variant chooses which.
 * Variant 0 gives a PreloadRetry, 1 a StringBooleanLoader, and any other value a
 * TranslationSingleStringPerformer.
 */
package preload;

import app.concurrent.DispatcherSet;
import app.data.StringBooleanLoader;
import app.domain.identity.TranslationSingleStringPerformer;
import app.mail.facade.AccountDataSource;
import app.mail.facade.MessageDataSource2;
import network.NetworkStateProvider;
import app.retry3.RetryConfigSource;

public final class ComponentProviderFactory implements javax.inject.Provider {
    public final int variant;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * The variant comes last in the arguments, but the two providers must supply the types the
     * chosen variant casts to.
     */
    public ComponentProviderFactory(javax.inject.Provider provider2, javax.inject.Provider provider22, int i) {
        this.variant = i;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override
    public final Object get() {
        // Each get reads both providers again and constructs a new object. Callers therefore never
        // share an instance, and for PreloadRetry they never share retry state.
        switch (this.variant) {
            case 0:
                return new PreloadRetry((NetworkStateProvider) this.firstProvider.get(), (RetryConfigSource) this.secondProvider.get());
            case 1:
                return new StringBooleanLoader((DispatcherSet) this.firstProvider.get(), (MessageDataSource2) this.secondProvider.get());
            default:
                return new TranslationSingleStringPerformer((DispatcherSet) this.firstProvider.get(), (AccountDataSource) this.secondProvider.get());
        }
    }
}
