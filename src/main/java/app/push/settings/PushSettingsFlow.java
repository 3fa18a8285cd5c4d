/*
 * Starts a push configuration change as a background job. invoke wraps its Boolean and two Short
 * arguments in a PushConfigChangePerform task. It then launches that task through
 * TutorialMessageMapper.launchSyncTask on the compute dispatcher of the injected DispatcherSet,
 * passing the caller's scope and callback along.
 */
package app.push.settings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;
import kotlin.jvm.functions.Function1;

public final class PushSettingsFlow extends TypedFunction.Invoker3Plain<Boolean, Short, Short> {
    public final DispatcherSet settings;

    public final MailboxFacade repository;

    public PushSettingsFlow(MailboxFacade repository, DispatcherSet settings)
    {
       this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final Job invoke(CoroutineScope scope, Boolean p1, Short p2, Short p3, Function1 callback)
    {
        return TutorialMessageMapper.launchSyncTask(scope, settings.computeDispatcher, callback, new PushConfigChangePerform(this,
            p1, p2, p3, null));
    }
}
