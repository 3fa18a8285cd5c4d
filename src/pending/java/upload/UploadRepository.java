package upload;

import kotlinx.coroutines.flow.Flow;

import okio.Source;

import net.calrarex.mail.data.model.file.FileUpload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface UploadRepository {
    Object checkUpload(long fileId, FileUpload upload, ContinuationImpl continuation);
    /**
     * Unlike the other methods, this takes a PerformUploadContinuation, which ties it to the
     * performUpload flow.
     */
    Flow observeUpload(long fileId, FileUpload file, Source observer, long uploadId, PerformUploadContinuation continuation);
    Object createUpload(long fileSize, long uploadId, boolean resume, String fileName, long expireTime, String checksum, ContinuationImpl continuation);
}
