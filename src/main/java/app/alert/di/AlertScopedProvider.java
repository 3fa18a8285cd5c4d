/*
 * For a Long argument, launches a sync task through launchSyncTaskIn on the compute dispatcher of
 * the DispatcherSet and returns its Job. The task runs a new PersistentCacheInitCoroutine built
 * from this provider and the unboxed value.
 */
package app.alert.di;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.coroutine.LaunchSyncTaskKt;
import app.usecase.TypedFunction;
import kotlin.jvm.functions.Function1;

public final class AlertScopedProvider extends TypedFunction.SuspendInvoker1<Long> {

    public final MailboxFacade component;

    public final DispatcherSet store;

    public AlertScopedProvider(
        MailboxFacade mailboxFacade,
        DispatcherSet dispatcherSet
    ) {
        component = mailboxFacade;
        store = dispatcherSet;
    }

    @Override
    public final Job invoke(
        CoroutineScope scope,
        Long isPinned,
        Function1 finalBlock
    ) {
        // Unboxing throws NullPointerException if isPinned is null.
        long accountId = isPinned;
        // finalBlock is passed to launchSyncTaskIn unchanged; each launch gets its own coroutine
        // instance.
        return LaunchSyncTaskKt.launchSyncTaskIn(scope, store.computeDispatcher, finalBlock, continuation -> new PersistentCacheInitCoroutine(this, accountId).invoke(continuation));
    }
}
