package app.modification2;

import D5.L_2;
import D5.P0_2;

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
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, r5.l_2 function1) {
        // obj must be a Number, which is read as a long. obj2 must be CancelData, or the cast
        // throws ClassCastException.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, function1, new CancelModificationContinuation(this, ((Number) obj).longValue(), (CancelData) obj2, null));
    }
}
