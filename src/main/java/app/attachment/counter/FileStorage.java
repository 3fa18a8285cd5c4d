package app.attachment.counter;

import kotlinx.coroutines.flow.Flow;
import okio.BufferedSource;
import app.async.ChannelSharedFlow;
import app.download.DataDownload;

import app.preview3.PreviewType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.List;

/**
 * Storage operations; methods taking a continuation may suspend and return a suspension marker
 * instead of a result.
 */
public interface FileStorage {
    Object insertRecord(long messageId, long attachmentId, String name, long size, boolean inline, boolean reportResult, kotlin.coroutines.Continuation<? super DataDownload> continuation);

    Object countRecords(long id, long otherId, Continuation<? super Unit> continuation);

    Object deleteRecord(long id, Continuation<? super Unit> continuation);

    Object deleteRecords(Collection list, Continuation<? super Unit> continuation);

    Flow get();

    ChannelSharedFlow getChanges();

    Object getFileSize(List list, ContinuationImpl continuation);

    ChannelSharedFlow getUpdates();

    Object insertRecord(long id, Continuation<? super Unit> continuation);

    Object insertRecords(Collection collection, Continuation<? super Unit> continuation);

    Object loadRecords(Collection<Long> ids, Continuation<? super Unit> continuation);

    Object markRecords(Collection collection, Continuation<? super Unit> continuation);

    /**
     * limit is a boxed Long, unlike the primitive ids, so it is the one argument here that can be
     * null.
     */
    Object queryRecords(long id, long otherId, boolean flag, Long limit, Continuation<? super app.mail.data.UploadFinishResult> continuation);

    /**
     * Takes a specific continuation type rather than ContinuationImpl, so callers must pass that
     * type or a subclass.
     */
    Object readStream(long id, ContinuationImpl continuation);

    /** Adds a file with the content read from source to the account's files; returns its id. */
    Object readStream(okio.BufferedSource source, Continuation<? super Long> continuation);

    Object removeRecords(Collection collection, Continuation<? super Unit> continuation);

    Object setFlag(boolean flag, Continuation<? super Unit> continuation);

    Object updateRecord(long id, long otherId, ContinuationImpl continuation);

    Object updateStatus(long id, long otherId, PreviewType previewType, Continuation<? super Long> continuation);

    Object yieldUpload(long id, ContinuationImpl continuation);

    Object yieldUploads(long id, ContinuationImpl continuation);

    /** Looks up the record of a file that a new attachment names. */
    Object findRecord(long fileId, Continuation<? super Unit> continuation);

    /** Updates the stored files of a draft message. */
    Object updateMessageFile(long messageId, Continuation<? super Unit> continuation);

    /** Confirms the files of an added message's attachments. */
    Object confirmFiles(Collection<Long> fileIds, Continuation<? super Unit> continuation);

    /** Confirms the files of an added message. */
    Object confirmMessage(long messageId, Continuation<? super Unit> continuation);

    /** Handles the files of the messages whose flags changed. */
    Object processCollection(Collection messageIds, Continuation<? super Unit> continuation);

    /** The upload starts of the account's files. */
    Flow<app.mail.data.UploadStartResult> getRecordsFlow();

    /** The download results of the account's attachments. */
    Flow<app.mail.data.AttachmentResult> getRecordFlow();

    /** Writes source as a new file of the account and gives the new file's id. */
    Object write(BufferedSource source, Continuation<? super Long> continuation);

    /** Every file change; the synchronizer keeps the removals. */
    Flow<Object> getDatabase();

    /** The running loads of the message's files, for a caller that cancels them. */
    Object updateRecord(long messageId, Continuation<? super List<? extends kotlinx.coroutines.Job>> continuation);

    /** Stops the upload of an attachment add that is undone. */
    Object getFileSize(long uploadId, Continuation<? super Unit> continuation);

    /** The running download of a message's attachment, or null. */
    Object sumRecordSizes(long messageId, long attachmentId, Continuation<? super DataDownload> continuation);
}
