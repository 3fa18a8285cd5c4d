package app.domain.identity;

import app.data.pinnedmessage.PinnedMessageFacade;
import app.mail.facade.AccountDataSource;
import app.pinnedmessage.PairFlowMapper;

import javax.inject.Provider;

/**
 * Picks what to build from index: 0 gives an IdentityListGetUseCase over the provider's value, and
 * any other index gives a PairFlowMapper. Each get builds a new object from a fresh provider
 * value.
 */
public final class TranslationProviderSwitch implements Provider {

    public final int index;

    public final Provider provider;

    public TranslationProviderSwitch(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Example: index 2 and index -1 both fall to default, so the provider must then supply a
        // PinnedMessageFacade or the cast throws ClassCastException.
        switch (index) {
            case 0: {
                return new app.domain.identity.IdentityListGetUseCase(
                        (AccountDataSource) provider.get()
                );
            }
            default: {
                return new PairFlowMapper(
                        (PinnedMessageFacade) provider.get()
                );
            }
        }
    }
}
