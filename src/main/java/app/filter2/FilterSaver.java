/*
 * Saves one Filter as a suspend task. invoke passes the filter and this instance to a
 * FilterSetContinuation, launches it with launchSyncTask on the compute dispatcher and returns the
 * Job. Completion reaches the caller through onComplete, typed as a kotlin.Result of Unit.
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

public final class FilterSaver extends TypedFunction.SuspendInvoker1<Filter> {
    public final DispatcherSet dataSource;
    public final FilterFacade filterRepository;

    @Override // app.usecase.TypedFunction.SuspendInvoker1
    public final Job invoke(CoroutineScope scope, Filter filter, Function1<? super kotlin.Result<? extends kotlin.Unit>, kotlin.Unit> onComplete) {
        Filter filter2 = filter;
        // Passing this gives the continuation access to filterRepository.
        return TutorialMessageMapper.launchSyncTask(scope, this.dataSource.computeDispatcher, onComplete, new FilterSetContinuation(this, filter2, null));
    }

    public FilterSaver(DispatcherSet dataSource, FilterFacade filterRepository) {
        this.dataSource = dataSource;
        this.filterRepository = filterRepository;
    }
}
