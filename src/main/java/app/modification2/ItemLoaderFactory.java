/*
 * Starts a sync task in the scope the caller passes, and returns that task's Job. The task runs
 * cancelModification with this factory, one id and its CancelData.
 */
package app.modification2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.async.CancelData;

import app.coroutine.LaunchSyncTaskKt;

import app.mail.facade.AttachmentSource;

import app.usecase.TypedFunction;

public final class ItemLoaderFactory extends TypedFunction.SuspendInvoker2<Long, CancelData> {
    public final AttachmentSource cache;

    public ItemLoaderFactory(AttachmentSource attachmentSource) {
        this.cache = attachmentSource;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long obj, CancelData obj2, kotlin.jvm.functions.Function1 function1) {
        // The id is unboxed before launching, so a null id throws here and no task is started. The
        // lambda captures the primitive copy.
        long id = ((Number) obj).longValue();
        CancelData cancelData = obj2;
        // EmptyCoroutineContext adds nothing to the scope's context, and function1 is passed to
        // launchSyncTaskIn unchanged.
        return LaunchSyncTaskKt.launchSyncTaskIn(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, function1, continuation -> CancelModificationContinuationKt.cancelModification(this, id, cancelData, continuation));
    }
}
