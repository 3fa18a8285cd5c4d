/*
 * Holds two callbacks behind one Function1, chosen by type. Type 0 is UpdateContentId's binder. It
 * binds the nullable content id, message id and attachment id, runs the update, and stores whether
 * any row changed in the BooleanRef that UpdateContentId reads after the write. Any other type
 * delivers a value to an Observer only while a PendingLiveData's pending flag is set, then pushes
 * the next queued value.
 */
package app.message.db;

import app.format2.PendingLiveData;
import app.sql.StatementExtensions;

public final class ContentIdUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public ContentIdUpdateLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
                UpdateContentId updateContentId = (UpdateContentId) this.first;
                // contentId is a boxed Long that may be null, so it goes through bindNullableLong.
                StatementExtensions.bindNullableLong(sqlStatement, 1, updateContentId.contentId);
                sqlStatement.bindLong(2, updateContentId.messageId);
                sqlStatement.bindLong(3, updateContentId.attachmentId);
                ((kotlin.jvm.internal.Ref.BooleanRef) this.second).element = sqlStatement.executeUpdateDelete() > 0;
                return kotlin.Unit.INSTANCE;
            default:
                PendingLiveData pendingLiveData = (PendingLiveData) this.first;
                // compareAndSet clears pending atomically, so only one call per pending value
                // reaches the observer. Calls made while pending is false return without
                // delivering.
                if (pendingLiveData.pending.compareAndSet(true, false)) {
                    ((androidx.lifecycle.Observer) this.second).onChanged(p0);
                    // Deliver the next queued value, if any
                    Object next = pendingLiveData.queue.poll();
                    // The queue is polled only after a delivery, so values wait until the current
                    // one has been seen.
                    if (next != null) {
                        pendingLiveData.setValue(next);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
