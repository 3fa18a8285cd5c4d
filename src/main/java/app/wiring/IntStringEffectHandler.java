/*
 * Launches an IntStringEffectCoroutine for an Integer and a String on the DispatcherSet's compute
 * dispatcher through TutorialMessageMapper.launchSyncTask and returns its Job. The caller's
 * callback is handed on unchanged.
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

public final class IntStringEffectHandler extends TypedFunction.Invoker2<Integer, String, List<? extends SearchQuery>> {
    public final DispatcherSet source;
    public final LocalStorage store;

    public IntStringEffectHandler(DispatcherSet dispatcherSet, LocalStorage localStorage) {
        this.source = dispatcherSet;
        this.store = localStorage;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, Integer obj, String obj2, Function1 function1) {
        // Unboxing through Number means a null Integer throws NullPointerException before anything
        // is launched.
        int i = ((Number) obj).intValue();
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.source.computeDispatcher, function1, new IntStringEffectCoroutine(this, i, obj2, null));
    }
}
