/*
 * Launches an IntStringFactoryCoroutine for an Integer and a String on the DispatcherSet's compute
 * dispatcher through TutorialMessageMapper.launchSyncTask and returns its Job. The callback is
 * passed through unchanged.
 */
package app.wiring;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.LocalStorage;
import app.query.SearchQuery;
import app.usecase.TypedFunction;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IntStringEffectFactory extends TypedFunction.Invoker2<Integer, String, List<? extends SearchQuery>> {
    public final DispatcherSet source;
    public final LocalStorage store;

    public IntStringEffectFactory(DispatcherSet dispatcherSet, LocalStorage localStorage) {
        this.source = dispatcherSet;
        this.store = localStorage;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, Integer obj, String obj2, Function1 function1) {
        // The Integer is unboxed through Number, so a null argument throws before the launch.
        int intValue = ((Number) obj).intValue();
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.source.computeDispatcher, function1, new IntStringFactoryCoroutine(this, intValue, obj2, null));
    }
}
