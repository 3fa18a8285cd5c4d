package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataIdentityConfirmHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataIdentityConfirmHelper$confirm$2", f = "DataIdentityConfirmHelper.kt", l = {}, m = "invokeSuspend")
public final class ConfirmBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String value;

    public ConfirmBlock(String str, kotlin.coroutines.Continuation<? super ConfirmBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.value = str;
    }

    @Override
    public final Object p(Object emptyJsonObject, Object continuation) {
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        r((kotlin.coroutines.Continuation) continuation, emptyJsonObject2);
        kotlin.Unit unit = kotlin.Unit.a;
        kotlin.ResultKt.a(unit);
        // Success always ends with kotlin.Unit.a; the empty response body holds nothing to read.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        // Only value is carried into the new block; the response object is dropped.
        return new ConfirmBlock(this.value, continuation);
    }

    @Override
    public final Object u(Object $result) {
        kotlin.ResultKt.a($result);
        return kotlin.Unit.a;
    }
}
