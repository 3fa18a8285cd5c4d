/*
 * Starts a suspend task for a list of Long ids. invoke wraps the ids and this instance in a
 * FiltersDeleteContinuation and launches it with launchSyncTask on the compute dispatcher.
 * onComplete is passed along, and the Job is returned to the caller.
 */
package app.filter2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.FilterFacade;
import app.usecase.TypedFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterIdsRemover extends TypedFunction.SuspendInvoker1<List<? extends Long>> {
    public final DispatcherSet dataSource;
    public final FilterFacade filterRepository;

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public final Job invoke(CoroutineScope scope, List<? extends Long> ids, Function1<? super kotlin.Result<? extends kotlin.Unit>, kotlin.Unit> onComplete) {
        // The raw cast only drops the wildcard element type; the same list is passed on.
        List ids2 = (List) ids;
        return TutorialMessageMapper.launchSyncTask(scope, this.dataSource.computeDispatcher, onComplete, new FiltersDeleteContinuation(this, ids2, null));
    }

    public FilterIdsRemover(DispatcherSet dataSource, FilterFacade filterRepository) {
        this.dataSource = dataSource;
        this.filterRepository = filterRepository;
    }
}
