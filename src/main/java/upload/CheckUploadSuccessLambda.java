/*
 * Success branch of the upload check. Any EmptyJsonObject response maps to true. Together with
 * CheckUploadErrorLambda, a successful check gives true, UPLOAD_NOT_FOUND gives false, and any
 * other error throws.
 */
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
public final class CheckUploadSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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

    // The value is dropped because the body never reads it; a fresh lambda of arity 2 is returned
    // each time.
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckUploadSuccessLambda(2, continuation);
    }

    // The cast rejects any non-null value that is not an EmptyJsonObject with ClassCastException.
    // The result of invokeSuspend is ignored, and true is returned either way.
    @Override
    public final Object invoke(Object p1, Object p2) {
        EmptyJsonObject emptyJsonObject = (EmptyJsonObject) p1;
        ((CheckUploadSuccessLambda) create(emptyJsonObject, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called here with Unit.INSTANCE, so nothing is thrown and the result is always true.
        ResultKt.throwOnFailure(result);
        return Boolean.TRUE;
    }
}
