/*
 * Turns an Iterable into a Flow for the file action flow. Each invoke makes a fresh copy through
 * create that holds the value, then runs it once to return FlowKt.asFlow over that Iterable. The
 * body never suspends, so the flow comes back on the first run.
 */
package app.attachment.counter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry$fileActionFlow$1", f = "DataFileRegistry.kt", l = {}, m = "invokeSuspend")
public final class FileActionFlowTransform extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object flowValue;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Iterable iterable = (Iterable) obj;
        // The cast fails with ClassCastException if the value is not an Iterable; Unit is passed
        // to start the body.
        return ((FileActionFlowTransform) create(iterable, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the two invoke arguments, the value and the continuation.
        FileActionFlowTransform transform = new FileActionFlowTransform(2, continuation);
        transform.flowValue = value;
        return transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if a failed result was passed in, before the value is used.
        ResultKt.throwOnFailure(obj);
        Iterable iterable = (Iterable) this.flowValue;
        return FlowKt.asFlow(iterable);
    }

    // Not meant to be called; always throws.
    public FileActionFlowTransform() {
        super(0, null);
        throw null;
    }

    public FileActionFlowTransform(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
