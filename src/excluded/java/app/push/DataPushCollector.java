/*
 * Collects pairs of a string and a list from a flow. For each pair it passes the list to a new
 * PushMessagesSuspend in the manager's scope, then awaits the manager's account-token update with
 * both values.
 */
package app.push;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class DataPushCollector<T> implements FlowCollector {
    public final DataPushManager manager;

    public DataPushCollector(DataPushManager dataPushManager) {
        this.manager = dataPushManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a Pair of a String and a List. Any other shape fails here
        // with a ClassCastException.
        Pair pair = (Pair) value;
        String test1 = (String) pair.getFirst();
        List test2 = (List) pair.getSecond();
        DataPushManager manager = this.manager;
        D5.i.d(manager.scope, null, null, new PushMessagesSuspend(manager, test2, null), 3);
        Object result = DataPushManager.handleAccountTokenUpdate(manager, test2, test1, continuation);
        // COROUTINE_SUSPENDED is passed up so the collector suspends too. Any finished result is
        // dropped in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
