/*
 * Builds a new ScreenEventSender on every get call, from an AccountUseCase and a
 * SelectAccountUseCase fetched from the two injected providers. Nothing is cached here, so whether
 * the use cases inside are shared between senders depends on those providers.
 */
package app.format2;

import app.factory2.AccountUseCase;
import app.factory2.AccountUseCaseProvider;
import app.factory2.SelectAccountUseCase;
import app.factory2.UseCaseProvider;
import javax.inject.Provider;

public final class ScreenEventSenderProvider implements Provider {

    public final UseCaseProvider eventBusProvider;
    public final AccountUseCaseProvider userProvider;

    public ScreenEventSenderProvider(AccountUseCaseProvider accountUseCaseProvider, UseCaseProvider eventBusProvider) {
        this.userProvider = accountUseCaseProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override // app.provider.Provider2
    public final Object get() {
        AccountUseCase accountUseCase = (AccountUseCase)userProvider.get();
        SelectAccountUseCase eventBus = (SelectAccountUseCase)eventBusProvider.get();
        return new ScreenEventSender(accountUseCase, eventBus);
    }
}
