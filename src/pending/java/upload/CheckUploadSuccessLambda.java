package upload;

import app.common.m_2;
import app.common.z_2;

import app.functions.p_2;

import net.calrarex.mail.data.util.EmptyJsonObject;

import g5.e_2;
import i5.f_2;
import i5.j_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$checkUpload$2",
        f = "DataFileUploader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckUploadSuccessLambda extends j_2 implements p_2 {
    public CheckUploadSuccessLambda(int i, e_2 continuation2)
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
    public final e_2 r(e_2 continuation, Object value) {
        // value is not kept, because the success body carries nothing that u reads.
        return new CheckUploadSuccessLambda(2, continuation);
    }

    // Any EmptyJsonObject body yields TRUE; the body is never inspected.
    @Override
    public final Object p(Object p1, Object p2) {
        EmptyJsonObject emptyJsonObject = (EmptyJsonObject) p1;
        ((CheckUploadSuccessLambda) r((e_2) p2, emptyJsonObject)).u(z_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        return Boolean.TRUE;
    }
}
