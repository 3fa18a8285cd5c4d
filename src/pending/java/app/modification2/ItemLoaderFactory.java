package app.modification2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.async.CancelData;

import app.coroutine3.TutorialMessageMapper;

import app.mail.facade.AttachmentSource;

import app.usecase.TypedFunction;

/**
 * Starts a cancel-modification task keyed by a Long id with CancelData.
 */
public final class ItemLoaderFactory extends TypedFunction.SuspendInvoker2<Long, CancelData> {
    public final AttachmentSource cache;

    public ItemLoaderFactory(AttachmentSource attachmentSource) {
        this.cache = attachmentSource;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Object obj, Object obj2, kotlin.jvm.functions.Function1 function1) {
        // obj must be a Number, which is read as a long. obj2 must be CancelData, or the cast
        // throws ClassCastException.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, function1, new CancelModificationContinuation(this, ((Number) obj).longValue(), (CancelData) obj2, null));
    }
}
