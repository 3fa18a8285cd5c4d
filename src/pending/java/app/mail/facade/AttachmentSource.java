package app.mail.facade;

import app.async.CancelData;
import app.async.FileSaveData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both methods return Object, so an implementation may suspend and resume through the
 * continuation.
 */
public interface AttachmentSource {
    Object attachFile(long attachmentId, CancelData cancelData, ContinuationImpl continuation);

    Object saveFile(long attachmentId, FileSaveData fileSaveData, ContinuationImpl continuation);
}
