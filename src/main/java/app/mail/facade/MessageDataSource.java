/*
 * Data-source contract for messages, threads, folders and attachments. Most methods suspend
 * through a trailing Continuation, while emailAddressGet, threadFlowGet, folderGetByName,
 * folderIdGet and findId return directly. findId is the only default method, and it delegates to
 * folderIdGet.
 */
package app.mail.facade;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.model2.UsedSpaceAttachments;
import app.model2.AttachmentDownloadFailure;
import app.model2.DownloadState;
import java.util.List;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

import java.util.Collection;

import app.attachment4.AttachmentFilter;
import app.attachment4.AttachmentIdentifier;
import app.attachment4.AttachmentUrlProperties;
import app.async.RangeRuleSet;
import app.attachment4.AttachmentQuery;
import app.mailbox2.MailboxFlagCheck;
import media.classify.FileCategory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public interface MessageDataSource {
    Object threadMessagesGet(long accountId, long fromExclusive, long flags, MailboxFlagCheck mask, Continuation<? super Object> continuation);
    /**
     * Arguments go by position: a MailboxFlagCheck, a long, an AttachmentFilter, a nullable
     * Integer, a String and a RangeRuleSet, then the continuation.
     */
    Object messageListFilteredGet(MailboxFlagCheck accountId, long toExclusive, AttachmentFilter flags, Integer mask, String query, RangeRuleSet operation, Continuation<? super Object> continuation);
    Object threadSummaryGet(long index, Continuation<? super Flow<AttachmentDownloadFailure>> continuation);
    /**
     * Takes a CoroutineScope and resolves to a StateFlow<UsedSpaceAttachments>, so callers get a
     * flow that always holds a current value.
     */
    Object syncMessages(CoroutineScope taskId, Continuation<? super StateFlow<UsedSpaceAttachments>> continuation);
    String emailAddressGet(long accountId);
    Object unreadCountGet(MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    /**
     * Returns a raw Flow directly, without suspending, from three long arguments.
     */
    Flow threadFlowGet(long index, long limit, long count);
    /**
     * Resolves to a Flow of DownloadState rather than a single value; the arguments are four
     * longs, a String and one more long.
     */
    Object messageSend(long index, long startOffset, long fromExclusive, String localName, long endExclusive, Continuation<? super Flow<DownloadState>> continuation);
    Object messageMove(long accountId, long items, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    AttachmentUrlProperties folderGetByName(String folder);
    Long folderIdGet(String id);
    Object messageRemove(java.util.List<FileCategory> query, Continuation<? super Object> continuation);
    Object messageFlagsUpdate(long accountId, AttachmentQuery flagCheck, MailboxFlagCheck mask, Continuation<? super Object> continuation);
    Object messageDelete(long index, long mask, long localName, Continuation<? super Object> continuation);
    /**
     * Resolves to a List<Attachment> for the given long and collection of AttachmentIdentifier.
     */
    Object messagesRead(long folderId, Collection<AttachmentIdentifier> type, Continuation<? super List<Attachment>> continuation);
    Object messagesFlagSet(long destId, Collection<AttachmentIdentifier> flag, Continuation<? super Object> continuation);

    /**
     * The id parsed from an attachment URL, or null; the same lookup as folderIdGet.
     */
    default Long findId(String url) {
        return folderIdGet(url);
    }
}
