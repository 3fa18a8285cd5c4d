package app.sync7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.attachment.AttachmentPagingSource;
import cache2.CacheKey;
import app.mail.draft.AttachmentCreator;
import app.mail.facade.MessageDraftCreateContinuation;
import app.mail.lists.LongPagingSource;
import mail.read.MailReadUpdatableBase;
import app.mail.usecase.MailWrite;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mail.intention.IntentionExecutor;
import notification.HandleCloudMessageFlushCoroutine;

/**
 * Methods that take a ContinuationImpl are suspending. They may return the suspension marker
 * instead of a result, and later resume through that frame.
 */
public interface DataSynchronizerOps {
    Object applyRemoteChange(HandleCloudMessageFlushCoroutine handler);

    /**
     * Each schedule method is re-entered through its own continuation class with a null request.
     * The real request is kept in that frame.
     */
    Object scheduleIntention(IntentionExecutor execute, ContinuationImpl continuation);

    Object scheduleGet(MailReadUpdatableBase request, ContinuationImpl continuation);

    Object scheduleWriteUnblock(LongPagingSource request, ContinuationImpl continuation);

    Object scheduleRead(MailReadUpdatableBase request, ContinuationImpl continuation);

    Object scheduleWrite(MailWrite request, ContinuationImpl continuation);

    Object scheduleWriteCancel(AttachmentPagingSource request, ContinuationImpl continuation);

    MutableSharedFlow getDispatcher();

    Flow getStatus();

    Object cacheTrim(ContinuationImpl continuation);

    Object handleResult(kotlin.coroutines.jvm.internal.SuspendLambda handler);

    Object syncMessage(AttachmentCreator update, MessageDraftCreateContinuation contacts);

    Object cacheWarmUp(CacheKey.MessageStaticBriefKey id, Iterable briefs, ContinuationImpl continuation);

    Object cacheRead(CacheKey id, Object key, ContinuationImpl continuation);

    kotlinx.coroutines.flow.Flow<Boolean> getEnabledFlow();

    kotlinx.coroutines.flow.Flow<Long> getTimestampFlow();

    MutableSharedFlow getScope();

    kotlin.Unit shutdown();
}
