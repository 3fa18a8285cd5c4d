/*
 * Provider that switches on kind among four products: StringStringLoader,
 * TranslationTriplePerformer, DelegatingMailSource, and AlertByIdProvider for 3 or any unlisted
 * value. Each branch pulls its inputs from first and second and casts them to the types that
 * branch needs. The three-argument constructor lets callers pick kind, while the two-argument one
 * fixes kind at 3.
 */
package app.data;

import app.account.facade.MailboxFacade;
import app.alert.di.AlertByIdProvider;
import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import app.domain.identity.TranslationTriplePerformer;
import app.download2.ContentRetriever;
import app.download2.WebContentRetriever;
import app.mail.bridge.DelegatingMailSource;
import app.mail.facade.AccountDataSource;
import app.mail.facade.MessageDataSource2;

public final class ServiceFactory implements Provider {

    public final int kind;

    public final Provider second;
    public final Provider first;

    /**
     * Any kind outside 0 to 2, negatives included, reaches the default branch, just like the 3 set
     * by the other constructor.
     */
    public ServiceFactory(Provider provider2, Provider provider22, int i) {
        this.kind = i;

        this.first = provider2;
        this.second = provider22;
    }

    /**
     * Note the swap: the dagger.internal.Provider goes to second and the other provider to first,
     * as the default branch expects.
     */
    public ServiceFactory(dagger.internal.Provider provider1, Provider translationStringProvider) {
        this.kind = 3;
        this.second = provider1;
        this.first = translationStringProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new object, and nothing is cached between calls.
        switch (this.kind) {
            case 0:
                return new StringStringLoader((DispatcherSet) this.first.get(), (MessageDataSource2) this.second.get());
            case 1:
                return new TranslationTriplePerformer((DispatcherSet) this.first.get(), (AccountDataSource) this.second.get());
            case 2:
                return new DelegatingMailSource((WebContentRetriever) this.first.get(), (ContentRetriever) this.second.get());
            default:

                // Valid only when second is a dagger.internal.Provider, as the two-argument
                // constructor ensures; otherwise the cast throws.
                CoroutineScope scope = (CoroutineScope) ((dagger.internal.Provider) this.second).get();
                MailboxFacade facade = (MailboxFacade) this.first.get();
                return new AlertByIdProvider(scope, facade);

        }
    }
}
