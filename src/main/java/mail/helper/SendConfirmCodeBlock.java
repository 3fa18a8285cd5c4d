/*
 * Handles an EmptyJsonObject response by resuming with Unit, as a two-argument suspending function
 * that copies its email string into each new block.
 */
package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$sendConfirmCode$2", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class SendConfirmCodeBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Fixed at construction and copied by create; no step in this class reads it.
    public final String email;

    public SendConfirmCodeBlock(String str, kotlin.coroutines.Continuation<? super SendConfirmCodeBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.email = str;
    }

    @Override
    public final Object invoke(Object emptyJsonObject, Object continuation) {
        // Anything but an EmptyJsonObject fails this cast with ClassCastException.
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        create(emptyJsonObject2, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is not a failure result, so this check never throws.
        kotlin.ResultKt.throwOnFailure(unit);
        // A successful response always ends with kotlin.Unit.INSTANCE; nothing from the response body is
        // returned.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The EmptyJsonObject argument is not stored; only email reaches the new block.
        return new SendConfirmCodeBlock(this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed $result and otherwise ends in the same Unit that invoke returns.
        kotlin.ResultKt.throwOnFailure($result);
        return kotlin.Unit.INSTANCE;
    }
}
