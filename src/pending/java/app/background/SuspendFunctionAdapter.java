package app.background;

import app.sync6.SyncAction;
import kotlin.coroutines.jvm.internal.SuspendFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFunctionAdapter implements SuspendFunction {
    public final SyncAction action;

    public SuspendFunctionAdapter(SyncAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Continuation continuation) {
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends too. Any finished
        // result is replaced by Unit.
        Object result = this.action.run(continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
