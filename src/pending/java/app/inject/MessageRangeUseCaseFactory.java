package app.inject;

import app.mail.facade.MessageDao;

import G4.g_2;

/**
 * Builds a new MessageRangeUseCase on every get(), asking the provider for MessageDao each time.
 */
public final class MessageRangeUseCaseFactory implements g_2 {
    public final g_2<MessageDao> provider;

    public MessageRangeUseCaseFactory(g_2<MessageDao> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MessageRangeUseCase(this.provider.get());
    }
}
