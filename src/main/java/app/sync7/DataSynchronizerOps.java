package app.sync7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.attachment.AttachmentPagingSource;
import cache2.CacheKey;
import app.mail.draft.AttachmentCreator;
import app.mail.lists.LongPagingSource;
import mail.read.MailReadUpdatableBase;
import app.mail.usecase.MailWrite;
import java.util.Optional;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import mail.intention.IntentionExecutor;
import notification.HandleCloudMessageFlushCoroutine;

/**
 * Methods that take a Continuation last are suspending. They may return the suspension marker
 * instead of a result, and later resume through that frame.
 */
public interface DataSynchronizerOps {
    Object applyRemoteChange(Continuation<? super Unit> continuation);

    /**
     * Each schedule method is re-entered through its own continuation class with a null request.
     * The real request is kept in that frame.
     */
    Object scheduleIntention(IntentionExecutor execute, Continuation<? super Unit> continuation);

    /**
     * Runs the intention's request through the data actor and its arguments through the intention
     * actor, as scheduleIntention does.
     */
    Object resolveConflicts(IntentionExecutor session, Continuation<? super Unit> continuation);

    Object scheduleGet(MailReadUpdatableBase request, Continuation<? super Unit> continuation);

    Object scheduleWriteUnblock(LongPagingSource request, Continuation<? super Unit> continuation);

    Object scheduleRead(MailReadUpdatableBase request, Continuation<? super Unit> continuation);

    Object scheduleWrite(MailWrite<?, ?> request, Continuation<? super Unit> continuation);

    // An intention goes the way scheduleIntention takes it.
    default Object scheduleWrite(IntentionExecutor request, Continuation<? super Unit> continuation) {
        return scheduleIntention(request, continuation);
    }

    Object scheduleWriteCancel(AttachmentPagingSource request, Continuation<? super Unit> continuation);

    MutableSharedFlow<java.util.List<chunk.ChatEvent>> getDispatcher();

    kotlinx.coroutines.flow.SharedFlow<java.util.List<chunk.ChatEvent>> getStatus();

    Object cacheTrim(Continuation<? super Unit> continuation);

    Object awaitStartup(Continuation<? super Unit> continuation);

    Object syncMessage(AttachmentCreator update, Continuation<? super Unit> continuation);

    Object cacheWarmUp(CacheKey.MessageStaticBriefKey id, Iterable<?> briefs, Continuation<? super Job> continuation);

    Object cacheRead(CacheKey<?, ?> id, Object key, Continuation<? super Optional<?>> continuation);

    kotlinx.coroutines.flow.Flow<Boolean> getEnabledFlow();

    kotlinx.coroutines.flow.Flow<Long> getTimestampFlow();

    MutableSharedFlow getScope();

    kotlin.Unit shutdown();
}
