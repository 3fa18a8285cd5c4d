/*
 * Function object that, given a Long key, starts background work and reports through a callback.
 * invoke unboxes the key, then passes the caller's scope, the IO dispatcher, the callback and a
 * ThreadMessagesCountPerform task to TutorialMessageMapper.launchSyncTask. The task is built from
 * this fetcher, the scope and the key.
 */
package revision;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import app.mail.facade.SyncSource;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

public final class LastRevisionFetcher extends TypedFunction.Invoker1<Long, Updatable<Long>> {
    public final SyncSource service;

    public LastRevisionFetcher(SyncSource syncSource) {
        this.service = syncSource;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long data, Function1 newValue) {
        // Casting through Number unboxes the key; null data throws NullPointerException before
        // anything is launched.
        long longValue = ((Number) data).longValue();
        // Launches the work in the caller's scope on the IO dispatcher and returns its Job.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, Dispatchers.getIO(), newValue, new ThreadMessagesCountPerform(this, coroutineScope, longValue, null));
    }
}
