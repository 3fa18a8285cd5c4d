/*
 * Builds a new PushSettingsFlow on every get call, taking a DispatcherSet and a MailboxFacade from
 * their providers at that moment.
 */
package app.push.settings;

import javax.inject.Provider;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

public final class PushSettingsFlowFactory implements Provider {
    public final Provider<DispatcherSet> settingsProvider;

    public final Provider<MailboxFacade> repositoryProvider;

    public PushSettingsFlowFactory(Provider<DispatcherSet> settingsProvider, Provider<MailboxFacade> repositoryProvider)
    {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get()
    {
        DispatcherSet settings = settingsProvider.get();
        MailboxFacade repository = repositoryProvider.get();
        // The PushSettingsFlow constructor takes the facade first and the dispatcher set second,
        // the reverse of this factory's constructor.
        return new PushSettingsFlow(repository, settings);
    }
}
