/*
 * Handles an EmptyJsonObject response by resuming with Boolean.TRUE, as a two-argument suspending
 * function that carries an email string into each copy.
 */
package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$requestConfirmation$2", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class RequestConfirmationBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set at construction and copied by create; nothing in this class reads it.
    public final String email;

    public RequestConfirmationBlock(String str, kotlin.coroutines.Continuation<? super RequestConfirmationBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.email = str;
    }

    @Override
    public final Object invoke(Object emptyJsonObject, Object continuation) {
        // Input that is not an EmptyJsonObject fails this cast with ClassCastException.
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        ((RequestConfirmationBlock) create(emptyJsonObject2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        // Returns TRUE whatever the copy returned, unless the copy threw; with Unit passed in, it
        // does not throw.
        return Boolean.TRUE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RequestConfirmationBlock(this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed $result; otherwise the answer is the same TRUE that invoke returns.
        kotlin.ResultKt.throwOnFailure($result);
        return Boolean.TRUE;
    }
}
