/*
 * Starts an attachment download as a job on the compute dispatcher. The typed invoke passes its
 * arguments to perform, which unboxes the account, message and file ids and the chunk index and
 * casts the chunk id to String. createDownload then launches a sync task whose body is a start
 * continuation holding this use case and all five values. The handler, typed to take a Result of
 * Unit, goes to the launch along with it.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

public final class AttachmentDownloadUseCase extends TypedFunction.Invoker5Plain<Long, Long, Long, String, Long> {
    public final DispatcherSet source;
    public final MessageDataSource settings;

    public AttachmentDownloadUseCase(DispatcherSet source, MessageDataSource settings) {
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final Job invoke(CoroutineScope scope, Long accountId, Long messageId, Long fileId, String chunkId, Long chunkIndex, Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> handler) {
        return perform(scope, accountId, messageId, fileId, chunkId, chunkIndex, handler);
    }

    public final Job perform(
            CoroutineScope scope,
            Object accountId,
            Object messageId,
            Object fileId,
            Object chunkId,
            Object chunkIndex,
            Function1 handler) {
        // Each numeric argument goes through Number.longValue before anything is launched, so a
        // null argument throws NullPointerException and a non-Number argument throws
        // ClassCastException.
        return createDownload(scope, ((Number) accountId).longValue(), ((Number) messageId).longValue(),
                ((Number) fileId).longValue(), (String) chunkId, ((Number) chunkIndex).longValue(), handler);
    }

    public final Job createDownload(
            CoroutineScope scope,
            long accountId,
            long messageId,
            long fileId,
            String chunkId,
            long chunkIndex,
            Function1 handler) {
        return TutorialMessageMapper.launchSyncTask(scope, source.computeDispatcher, handler,
                new AttachmentDownloadStartContinuation(this, accountId, messageId, fileId, chunkId, chunkIndex, null));
    }
}
