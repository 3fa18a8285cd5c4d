/*
 * Starts a sync task in the scope the caller passes, and returns that task's Job. The task runs
 * unblockModification with this factory, one id and its UnblockData.
 */
package app.modification2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import async.UnblockData;

import app.coroutine3.TutorialMessageMapper;

import app.mail.facade.AttachmentSource;

import app.usecase.TypedFunction;

public final class AttachmentLoaderFactory extends TypedFunction.SuspendInvoker2<Long, UnblockData> {
    public final AttachmentSource cache;

    public AttachmentLoaderFactory(AttachmentSource attachmentSource) {
        this.cache = attachmentSource;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long obj, UnblockData obj2, kotlin.jvm.functions.Function1 function1) {
        // The id is unboxed inside the lambda, so a null id fails only when the task runs.
        // EmptyCoroutineContext adds nothing to the scope's context, and function1 goes to
        // launchSyncTaskIn unchanged.
        return app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, function1, continuation -> UnblockModificationContinuationKt.unblockModification(this, obj.longValue(), obj2, continuation));
    }
}
