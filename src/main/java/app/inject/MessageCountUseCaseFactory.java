/*
 * Provider that builds a new MessageCountUseCase on every get(), asking the MessageDao provider
 * again each time rather than caching.
 */
package app.inject;

import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class MessageCountUseCaseFactory implements Provider {
    public final Provider<MessageDao> provider;

    public MessageCountUseCaseFactory(Provider<MessageDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MessageCountUseCase(this.provider.get());
    }
}
