/*
 * Maps the entity from a successful create-upload response to a FileUpload. The upload id, block
 * size and expire time are copied across, and the three endpoint URLs are regrouped into an
 * Endpoints model. create binds the entity, and invoke runs the mapping at once and returns the
 * FileUpload it produces.
 */
package upload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import net.calrarex.mail.data.file.upload.entity.UploadCreateEntity;
import net.calrarex.mail.data.model.file.Endpoints;
import net.calrarex.mail.data.model.file.FileUpload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$createUpload$2",
        f = "DataFileUploader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateUploadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the UploadCreateEntity that invokeSuspend converts.
    public Object entity;

    public CreateUploadLambda(int i, Continuation continuation2)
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
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches Function2: the entity and the continuation.
        CreateUploadLambda lambda = new CreateUploadLambda(2,continuation);
        lambda.entity = value;
        return lambda;
    }

    // Unlike the check lambdas, this returns the value from invokeSuspend, which is the built
    // FileUpload.
    @Override
    public final Object invoke(Object p1, Object p2) {
        UploadCreateEntity uploadCreateEntity = (UploadCreateEntity) p1;
        return ((CreateUploadLambda) create(uploadCreateEntity, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UploadCreateEntity uploadCreateEntity = (UploadCreateEntity) entity;
        // A response without endpoints leaves this null, and reading getUrl below then throws
        // NullPointerException.
        UploadCreateEntity.Endpoints endpoint = uploadCreateEntity.endpoints;
        return new FileUpload(uploadCreateEntity.id, uploadCreateEntity.blockSize,
                uploadCreateEntity.expireTime,new Endpoints( endpoint.getUrl,
                endpoint.uploadUrl, endpoint.removeUrl));
    }
}
