/*
 * Two suspend operations on an attachment id, one taking CancelData and one FileSaveData, each
 * returning its result through the trailing continuation.
 */
package app.mail.facade;

import app.async.CancelData;
import app.async.FileSaveData;
import kotlin.coroutines.Continuation;

public interface AttachmentSource {
    Object attachFile(long attachmentId, CancelData cancelData, Continuation<? super Object> continuation);

    Object saveFile(long attachmentId, FileSaveData fileSaveData, Continuation<? super Object> continuation);
}
