package app.modification2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import async.UnblockData;

import app.coroutine3.TutorialMessageMapper;

import app.mail.facade.AttachmentSource;

import app.usecase.TypedFunction;

/**
 * Starts an unblock-modification task keyed by a Long id with UnblockData.
 */
public final class AttachmentLoaderFactory extends TypedFunction.SuspendInvoker2<Long, UnblockData> {
    public final AttachmentSource cache;

    public AttachmentLoaderFactory(AttachmentSource attachmentSource) {
        this.cache = attachmentSource;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Object obj, Object obj2, kotlin.jvm.functions.Function1 function1) {
        // obj must be a Number, which is read as a long. obj2 must be UnblockData, or the cast
        // throws ClassCastException.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, function1, new UnblockModificationContinuation(this, ((Number) obj).longValue(), (UnblockData) obj2, null));
    }
}
