package app.inject;

import app.mail.facade.MessageDao;

import G4.g_2;

/**
 * Builds a new MessageOptionalObserveUseCase on every get(), asking the provider for MessageDao
 * each time.
 */
public final class MessageOptionalObserveUseCaseFactory implements g_2 {
    public final g_2<MessageDao> provider;

    public MessageOptionalObserveUseCaseFactory(g_2<MessageDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MessageOptionalObserveUseCase(this.provider.get());
    }
}
