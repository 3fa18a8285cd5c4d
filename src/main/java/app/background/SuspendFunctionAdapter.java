/*
 * Adapts a MailboxTask to a suspend function that takes only a continuation and yields Unit, so
 * the task can be run wherever a no-result suspend lambda is expected.
 */
package app.background;

import app.sync6.MailboxTask;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFunctionAdapter implements Function1<Continuation, Object>, SuspendFunction {
    public final MailboxTask action;

    public SuspendFunctionAdapter(MailboxTask action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Continuation continuation) {
        Object result = this.action.execute(continuation);
        // The suspension marker must pass through unchanged so the caller suspends too; any
        // completed value is dropped and replaced by Unit.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
