/*
 * Creates a new PushSettingsParams on every get call. It takes a DispatcherSet, a MailboxFacade
 * and an ImnRepository from the three providers, in the same order as the constructor's
 * parameters.
 */
package app.push.settings;

import javax.inject.Provider;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;

public final class PushSettingsParamsFactory implements Provider {
    public final Provider<DispatcherSet> settingsProvider;

    public final Provider<MailboxFacade> repositoryProvider;

    public final Provider<ImnRepository> dispatcherProvider;

    public PushSettingsParamsFactory(
        Provider<DispatcherSet> settingsProvider, Provider<MailboxFacade> repositoryProvider, Provider<ImnRepository> dispatcherProvider)
    {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get()
    {
        // Each call queries the providers again, so whether instances are shared depends on how
        // those providers are scoped.
        return new PushSettingsParams(settingsProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
    }
}
