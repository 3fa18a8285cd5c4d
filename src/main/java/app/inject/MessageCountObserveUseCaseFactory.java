/*
 * One provider class serves two bindings, chosen by variant: 0 builds a MessageCountObserveUseCase
 * from a MessageDao, and any other value builds a LanguageDetector from a DispatcherSet.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.language.LanguageDetector;
import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class MessageCountObserveUseCaseFactory implements Provider {
    public final int variant;
    public final Provider provider;

    public MessageCountObserveUseCaseFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The wrapped provider must yield the type its variant expects. A mismatch shows
                // up only on get(), as a ClassCastException.
                return new MessageCountObserveUseCase((MessageDao) this.provider.get());
            default:
                return new LanguageDetector((DispatcherSet) this.provider.get());
        }
    }
}
