package app.mail.facade;

import kotlinx.coroutines.flow.Flow;

import java.util.Collection;

import app.attachment.AttachmentFilterOption;
import app.attachment4.AttachmentQuery;
import app.attachment.AttachmentType;
import app.mailbox2.MailboxFlagCheck;
import app.sort.SortOrder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Methods that take a Continuation return either their result or the coroutine suspension
 * marker, so callers must not cast the return value directly.
 */
public interface MessageDataSource {
    Object attachmentDownload(long accountId, long messageId, long attachmentId, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object attachmentListGet(MailboxFlagCheck flagCheck, long accountId, AttachmentQuery query, Integer limit, String search, SortOrder order, Continuation<? super Object> continuation);
    Object attachmentGet(long attachmentId, Continuation<? super Object> continuation);
    /**
     * block runs inside the given scope, under whatever transaction semantics the implementation
     * applies.
     */
    Object attachmentTransactionRun(CoroutineScope scope, SuspendLambda block);
    /**
     * The path, type and id lookups below take no continuation and return plain values.
     */
    String attachmentPathGet(long attachmentId);
    Object unreadCountGet(MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Flow attachmentProgressGet(long accountId, long messageId, long attachmentId);
    Object attachmentSave(long accountId, long messageId, long attachmentId, String name, long size, Continuation<? super Object> continuation);
    /**
     * The continuation is not always the last parameter, so match arguments by type and not by
     * position.
     */
    Object attachmentOpen(long accountId, long attachmentId, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    AttachmentType attachmentTypeGet(String name);
    Long attachmentIdGet(String name);
    Object attachmentsUpdate(java.util.List attachments, Continuation<? super Object> continuation);
    Object attachmentFilterApply(long accountId, AttachmentFilterOption filterOption, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object messageDelete(long accountId, long messageId, long attachmentId, Continuation<? super Object> continuation);
    Object attachmentsAdd(long accountId, Collection attachments, Continuation<? super Object> continuation);
    Object attachmentsRemove(long accountId, Collection attachments, Continuation<? super Object> continuation);
}
