/*
 * Network side of file upload: check whether an upload still exists, observe block-by-block
 * progress, and create an upload whose result is either a FileUpload or an ErrorEntity.
 */
package upload;

import kotlinx.coroutines.flow.Flow;

import okio.Source;

import net.calrarex.mail.data.model.file.FileUpload;

import app.api.ApiResult;

import kotlin.coroutines.Continuation;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

public interface UploadRepository {
    /**
     * Suspends until the server answers and yields a Boolean for the given file and upload.
     */
    Object checkUpload(long fileId, FileUpload upload, Continuation<? super Boolean> continuation);
    /**
     * The returned flow emits the count of uploaded blocks after each block.
     */
    Object observeUpload(long fileId, FileUpload file, Source observer, long uploadId, Continuation<? super Flow<Long>> continuation);
    /**
     * The result is wrapped in ApiResult, so a server error comes back as an ErrorEntity value
     * rather than as a thrown exception.
     */
    Object createUpload(long fileSize, long uploadId, boolean resume, String fileName, long expireTime, String checksum, Continuation<? super ApiResult<FileUpload, ErrorEntity>> continuation);
}
