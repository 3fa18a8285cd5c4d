package upload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$checkUpload$2",
        f = "DataFileUploader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckUploadSuccessLambda extends SuspendLambda implements Function2 {
    public CheckUploadSuccessLambda(int i, Continuation continuation2)
    {
        super(i, continuation2);
    }

    // Not meant to be called; always throws.
    public CheckUploadSuccessLambda()
    {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation r(Continuation continuation, Object value) {
        // value is not kept, because the success body carries nothing that u reads.
        return new CheckUploadSuccessLambda(2, continuation);
    }

    // Any EmptyJsonObject body yields TRUE; the body is never inspected.
    @Override
    public final Object p(Object p1, Object p2) {
        EmptyJsonObject emptyJsonObject = (EmptyJsonObject) p1;
        ((CheckUploadSuccessLambda) r((Continuation) p2, emptyJsonObject)).u(Unit.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object u(Object result) {
        ResultKt.a(result);
        return Boolean.TRUE;
    }
}
