package upload;

import app.common.m_2;
import app.common.z_2;

import app.functions.p_2;

import net.calrarex.mail.data.file.upload.entity.UploadCreateEntity;
import net.calrarex.mail.data.model.file.Endpoints;
import net.calrarex.mail.data.model.file.FileUpload;

import g5.e_2;
import i5.f_2;
import i5.j_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$createUpload$2",
        f = "DataFileUploader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateUploadLambda extends j_2 implements p_2 {
    public Object entity;

    public CreateUploadLambda(int i, e_2 continuation2)
    {
        super(i, continuation2);
    }

    // Not meant to be called; always throws.
    public CreateUploadLambda()
    {
        super(0, null);
        throw null;
    }

    @Override
    public final e_2 r(e_2 continuation, Object value) {
        CreateUploadLambda lambda = new CreateUploadLambda(2,continuation);
        lambda.entity = value;
        return lambda;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        UploadCreateEntity uploadCreateEntity = (UploadCreateEntity) p1;
        return ((CreateUploadLambda) r((e_2) p2, uploadCreateEntity)).u(z_2.a);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        UploadCreateEntity uploadCreateEntity = (UploadCreateEntity) entity;
        // endpoints must not be null here, or reading its URLs throws NullPointerException.
        UploadCreateEntity.Endpoints endpoint = uploadCreateEntity.endpoints;
        // The Endpoints arguments are in the order get, upload, then remove URL; swapping them
        // silently mixes up the URLs.
        return new FileUpload(uploadCreateEntity.id, uploadCreateEntity.blockSize,
                uploadCreateEntity.expireTime,new Endpoints( endpoint.getUrl,
                endpoint.uploadUrl, endpoint.removeUrl));
    }
}
