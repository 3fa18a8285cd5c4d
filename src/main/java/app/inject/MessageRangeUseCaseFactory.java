/*
 * Provider that builds a new MessageRangeUseCase on every get(), asking the MessageDao provider
 * again each time rather than caching.
 */
package app.inject;

import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class MessageRangeUseCaseFactory implements Provider {
    public final Provider<MessageDao> provider;

    public MessageRangeUseCaseFactory(Provider<MessageDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MessageRangeUseCase(this.provider.get());
    }
}
