package upload;

import app.common.m_2;
import app.common.z_2;

import app.functions.p_2;

import app.support.RestErrorException;

import errors.ErrorCode;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

import g5.e_2;
import i5.f_2;
import i5.j_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$checkUpload$3",
        f = "DataFileUploader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckUploadErrorLambda extends j_2 implements p_2 {
    public Object error;

    public CheckUploadErrorLambda(int i, e_2 continuation2)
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
    public final e_2 r(e_2 continuation, Object value) {
        CheckUploadErrorLambda lambda = new CheckUploadErrorLambda(2, continuation);
        // Saves the error entity so u can read it when invoked.
        lambda.error = value;
        return lambda;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        ErrorEntity entity = (ErrorEntity) p1;
        ((CheckUploadErrorLambda) r((e_2) p2, entity)).u(z_2.a);
        // This is reached only when u does not throw, so FALSE here always means UPLOAD_NOT_FOUND.
        return Boolean.FALSE;
    }

    @Override
    public final Object u(Object result) {
        try {
            m_2.a(result);
            ErrorEntity uploadException = (ErrorEntity) error;
            // Only UPLOAD_NOT_FOUND becomes FALSE; every other error type is rethrown as
            // RestErrorException.
            if (uploadException.errorType != ErrorCode.UPLOAD_NOT_FOUND) {
                throw new RestErrorException(uploadException);
            }
            return Boolean.FALSE;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through without wrapping them or declaring
            // them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the caller receives the original throwable unchanged.
        throw (T) thrown;
    }
}
