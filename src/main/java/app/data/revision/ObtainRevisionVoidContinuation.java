/*
 * A two-parameter suspend lambda that finishes at once and returns its first argument cast to
 * Void. create builds a fresh instance for each call, holding that argument, and invoke runs it
 * with Unit as input.
 */
package app.data.revision;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.util.RevisionObtainLooperUtilKt$obtainRevisionResponse$2$2", f = "RevisionObtainLooperUtil.kt", l = {}, m = "invokeSuspend")
public final class ObtainRevisionVoidContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public ObtainRevisionVoidContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ObtainRevisionVoidContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var element = new ObtainRevisionVoidContinuation(2, completion);
        element.value = value;
        return element;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows only when the input is a failed Result; when called through invoke it never is.
        ResultKt.throwOnFailure(input);

        // Void has no instances, so only null passes this cast; any other value throws
        // ClassCastException.
        final Void NULL = (Void) this.value;

        return NULL;
    }
}
