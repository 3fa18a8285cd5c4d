/*
 * Wraps two unrelated actions as one single-argument function, chosen by kind. Kind 0 binds an
 * attachment preview update onto a prepared statement and records whether it changed any row. Any
 * other kind forwards a list item id, with the payload's isSelected value, to the adapter's
 * dispatcher. The owner and state fields are cast differently for each kind, so the kind must
 * match the objects passed in.
 */
package app.message.db;

import app.mail.list.MessageItemPayload;
import app.mail.list.MessageListAdapter;
import app.sql.StatementExtensions;

public final class ActionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ActionCallback(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) arg;
                UpdateAttachmentPreviewTask task = (UpdateAttachmentPreviewTask) this.owner;
                StatementExtensions.bindNullableLong(statement, 1, task.previewId);
                statement.bindLong(2, task.messageId);
                statement.bindLong(3, task.attachmentId);
                ((kotlin.jvm.internal.Ref.BooleanRef) this.state).element = statement.executeUpdateDelete() > 0;
                return kotlin.Unit.INSTANCE;

            default:
                Long itemId = (Long) arg;
                ((MessageListAdapter) this.owner).conditionalDispatcher.
                        invoke(itemId, ((MessageItemPayload) this.state).isSelected.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
