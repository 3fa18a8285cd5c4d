/*
 * Error branch of the upload check. Given the ErrorEntity from a failed request, it returns false
 * for UPLOAD_NOT_FOUND and throws RestErrorException for any other error type. create binds the
 * entity to a fresh lambda, invoke runs that lambda at once, and invokeSuspend performs the test.
 */
package upload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.support.RestErrorException;

import errors.ErrorCode;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$checkUpload$3",
        f = "DataFileUploader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckUploadErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and read by invokeSuspend; instances not built through create leave it null.
    public Object error;

    public CheckUploadErrorLambda(int i, Continuation continuation2)
    {
        super(i, continuation2);
    }

    // Not meant to be called; always throws.
    public CheckUploadErrorLambda()
    {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the two parameters of Function2: the error and the continuation.
        CheckUploadErrorLambda lambda = new CheckUploadErrorLambda(2, continuation);
        lambda.error = value;
        return lambda;
    }

    // The value from invokeSuspend is discarded and false is returned. A RestErrorException thrown
    // inside still propagates to the caller.
    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorEntity entity = (ErrorEntity) p1;
        ((CheckUploadErrorLambda) create(entity, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The catch also receives the RestErrorException thrown just above and passes it on
        // unchanged.
        try {
            ResultKt.throwOnFailure(result);
            ErrorEntity uploadException = (ErrorEntity) error;
            if (uploadException.errorType != ErrorCode.UPLOAD_NOT_FOUND) {
                throw new RestErrorException(uploadException);
            }
            return Boolean.FALSE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
