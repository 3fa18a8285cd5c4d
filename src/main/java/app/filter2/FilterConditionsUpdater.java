/*
 * Runs a suspend operation on a list of filter conditions and a list of filter actions. invoke
 * hands both lists and this object to a FilterAddContinuation and starts it through launchSyncTask
 * on the compute dispatcher. It passes onComplete along and returns the resulting Job. The
 * continuation receives this instance, so it has access to filterRepository.
 */
package app.filter2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.FilterFacade;
import app.usecase.TypedFunction;

import java.util.List;

import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import kotlin.jvm.functions.Function1;

public final class FilterConditionsUpdater extends TypedFunction.SuspendInvoker2<List<? extends FilterCondition<?>>, List<? extends FilterAction>> {
    public final DispatcherSet dataSource;
    public final FilterFacade filterRepository;

    @Override // app.usecase.TypedFunction.SuspendInvoker2
    public final Job invoke(CoroutineScope scope, List<? extends FilterCondition<?>> conditions, List<? extends FilterAction> actions, Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> onComplete) {
        // The raw casts only drop the wildcard element types, so the same lists can be passed to
        // the continuation's constructor unchanged.
        List conditions2 = (List) conditions;
        List actions2 = (List) actions;
        return TutorialMessageMapper.launchSyncTask(scope, this.dataSource.computeDispatcher, onComplete, new FilterAddContinuation(this, conditions2, actions2, null));
    }

    public FilterConditionsUpdater(DispatcherSet dataSource, FilterFacade filterRepository) {
        this.dataSource = dataSource;
        this.filterRepository = filterRepository;
    }
}
