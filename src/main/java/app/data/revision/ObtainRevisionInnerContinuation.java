/*
 * A two-parameter suspend lambda that returns its first argument as a ResponseState without
 * suspending. Each invoke makes a fresh instance through create, stores the value there and runs
 * invokeSuspend at once.
 */
package app.data.revision;

import app.sync.revision.ResponseState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.util.RevisionObtainLooperUtilKt$obtainRevisionResponse$2$1", f = "RevisionObtainLooperUtil.kt", l = {}, m = "invokeSuspend")
public final class ObtainRevisionInnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public ObtainRevisionInnerContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Passing Unit as the input means throwOnFailure finds no failure on this path.
        return ((ObtainRevisionInnerContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var element = new ObtainRevisionInnerContinuation(2, completion);
        element.value = value;
        return element;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ResultKt.throwOnFailure(input);
        // A value of any other type makes this cast throw ClassCastException.
        return (ResponseState) this.value;
    }
}
