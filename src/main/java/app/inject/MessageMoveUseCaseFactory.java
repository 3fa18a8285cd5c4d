/*
 * Provider that builds a new MessageMoveUseCase on every get(), asking the MessageDao provider
 * again each time rather than caching.
 */
package app.inject;

import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class MessageMoveUseCaseFactory implements Provider {
    public final Provider<MessageDao> provider;

    public MessageMoveUseCaseFactory(Provider<MessageDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MessageMoveUseCase(this.provider.get());
    }
}
