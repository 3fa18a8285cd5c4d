/*
 * Runs a suspend task that takes a folder id and a Filter and produces a Long. invoke unboxes the
 * id and bundles it with the filter and this instance into a FilterApplyContinuation. It launches
 * that continuation on the compute dispatcher with launchSyncTask and returns the Job. The Long
 * result arrives through onComplete.
 */
package app.filter2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.FilterFacade;
import app.usecase.TypedFunction;

import net.calrarex.mail.common.model.mail.filter.Filter;

import kotlin.jvm.functions.Function1;

public final class FilterUpdater extends TypedFunction.Invoker2<Long, Filter, Long> {
    public final DispatcherSet dataSource;
    public final FilterFacade filterRepository;

    @Override // app.usecase.TypedFunction.Invoker2
    public final Job invoke(CoroutineScope scope, Long folderId, Filter filter, Function1<? super kotlin.Result<? extends Long>, kotlin.Unit> onComplete) {
        // Because the id is unboxed here, a null id throws before any task is launched.
        long longValue = ((Number) folderId).longValue();
        Filter filter2 = filter;
        return TutorialMessageMapper.launchSyncTask(scope, this.dataSource.computeDispatcher, onComplete, new FilterApplyContinuation(this, longValue, filter2, null));
    }

    public FilterUpdater(DispatcherSet dataSource, FilterFacade filterRepository) {
        this.dataSource = dataSource;
        this.filterRepository = filterRepository;
    }
}
