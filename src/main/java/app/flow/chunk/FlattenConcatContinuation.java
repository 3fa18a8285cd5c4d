/*
 * A two-argument suspend lambda that turns an Iterable into a Flow of its elements. invoke builds
 * a fresh instance through create, which stores the iterable in source, then runs invokeSuspend on
 * it; no step suspends.
 */
package app.flow.chunk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "net.calrarex.mail.common.util.extension.FlowExtensionKt$flattenConcat$1", f = "FlowExtension.kt", l = {}, m = "invokeSuspend")
public final class FlattenConcatContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object source;

    @Override
    public final Object invoke(Object value, Object continuation) {
        Iterable iterable = (Iterable) value;
        return ((FlattenConcatContinuation) create(iterable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps separate invocations from sharing source; arity 2 counts
        // the value and the continuation.
        FlattenConcatContinuation flowExtensionKt$flattenConcat$1 = new FlattenConcatContinuation(2, continuation);
        flowExtensionKt$flattenConcat$1.source = value;
        return flowExtensionKt$flattenConcat$1;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when resumed with a failure; otherwise the result is a cold flow that emits the
        // items in iteration order each time it is collected.
        ResultKt.throwOnFailure($result);
        Iterable iterable = (Iterable) this.source;
        return FlowKt.asFlow(iterable);
    }

    public FlattenConcatContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
