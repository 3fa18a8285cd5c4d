package app.push.settings;

import G4.g_2;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;

/**
 * Each get() resolves all three providers and returns a new PushSettingsParams, so callers never
 * share one params object.
 */
public final class PushSettingsParamsFactory implements g_2 {
    public final g_2<DispatcherSet> settingsProvider;

    public final g_2<MailboxFacade> repositoryProvider;

    public final g_2<ImnRepository> dispatcherProvider;

    public PushSettingsParamsFactory(
        g_2<DispatcherSet> settingsProvider, g_2<MailboxFacade> repositoryProvider, g_2<ImnRepository> dispatcherProvider)
    {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get()
    {
        return new PushSettingsParams(settingsProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
    }
}
