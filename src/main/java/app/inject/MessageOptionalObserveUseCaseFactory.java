/*
 * Provider that builds a new MessageOptionalObserveUseCase on every get(), asking the MessageDao
 * provider again each time instead of caching.
 */
package app.inject;

import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class MessageOptionalObserveUseCaseFactory implements Provider {
    public final Provider<MessageDao> provider;

    public MessageOptionalObserveUseCaseFactory(Provider<MessageDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MessageOptionalObserveUseCase(this.provider.get());
    }
}
