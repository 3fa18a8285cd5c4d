/*
 * Handles an EmptyJsonObject response by resuming with Unit, as a two-argument suspending function
 * that passes its value string on to each copy made by create.
 */
package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataIdentityConfirmHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataIdentityConfirmHelper$confirm$2", f = "DataIdentityConfirmHelper.kt", l = {}, m = "invokeSuspend")
public final class ConfirmBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Fixed at construction and copied by create; no step in this class reads it.
    public final String value;

    public ConfirmBlock(String str, kotlin.coroutines.Continuation<? super ConfirmBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.value = str;
    }

    @Override
    public final Object invoke(Object emptyJsonObject, Object continuation) {
        // The argument must be an EmptyJsonObject, or this cast throws ClassCastException.
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        create(emptyJsonObject2, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is never a failure result, so this throwOnFailure call cannot throw.
        kotlin.ResultKt.throwOnFailure(unit);
        // Success always ends with kotlin.Unit.INSTANCE; the empty response body holds nothing to read.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConfirmBlock(this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if $result carries a failure; otherwise it ends in Unit, matching what invoke
        // returns.
        kotlin.ResultKt.throwOnFailure($result);
        return kotlin.Unit.INSTANCE;
    }
}
