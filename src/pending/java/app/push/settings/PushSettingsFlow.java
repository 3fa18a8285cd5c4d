package app.push.settings;

import D5.L_2;
import D5.P0_2;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;
import app.functions.l_2;

/**
 * Runs a push configuration change taking a Boolean and two Shorts, handing the work to
 * launchSyncTask with the compute dispatcher.
 */
public final class PushSettingsFlow extends TypedFunction.Invoker3Plain<Boolean, Short, Short> {
    public final DispatcherSet settings;

    public final MailboxFacade repository;

    public PushSettingsFlow(MailboxFacade repository, DispatcherSet settings)
    {
       this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final P0_2 invoke(L_2 scope, Object p1, Object p2, Object p3, l_2 callback)
    {
        // The arguments are cast here, so a wrong argument type fails at invoke.
        return TutorialMessageMapper.launchSyncTask(scope, settings.computeDispatcher, callback, new PushConfigChangePerform(this,
            (Boolean) p1, (Short) p2, (Short) p3, null));
    }
}
