package app.push.settings;

import G4.g_2;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

/**
 * Each get() builds a new PushSettingsFlow from whatever the two providers return at that moment.
 */
public final class PushSettingsFlowFactory implements g_2 {
    public final g_2<DispatcherSet> settingsProvider;

    public final g_2<MailboxFacade> repositoryProvider;

    public PushSettingsFlowFactory(g_2<DispatcherSet> settingsProvider, g_2<MailboxFacade> repositoryProvider)
    {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get()
    {
        DispatcherSet settings = settingsProvider.get();
        MailboxFacade repository = repositoryProvider.get();
        // The flow's constructor takes the repository first and the settings second, the reverse
        // of this factory's fields.
        return new PushSettingsFlow(repository, settings);
    }
}
