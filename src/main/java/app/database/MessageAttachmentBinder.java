/*
 * Binds one attachment-state update into a prepared UPDATE statement and executes it, acting as
 * the callback a statement runner hands the compiled statement to. Parameters 1 to 5 carry the new
 * values and parameter 6 the row key, so the numbering must match the statement's placeholder
 * order.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a MessageAttachmentUpdate in the order of its SET list, the message id last at 6, and runs
 * the update.
 */
public final class MessageAttachmentBinder implements Function1 {
    public final int kind;
    public final Object target;

    public MessageAttachmentBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        MessageAttachmentUpdate update = (MessageAttachmentUpdate) this.target;
        // SQLite has no boolean column type, so the flag is stored as 1 or 0.
        statement.bindLong(1, update.hasAttachments ? 1L : 0L);
        statement.bindLong(2, update.attachmentCount);
        statement.bindLong(3, update.categoryFlags);
        statement.bindLong(4, update.mtime);
        // contentId is nullable, so it goes through the nullable-aware helper instead of bindLong.
        StatementExtensions.bindNullableLong(statement, 5, update.contentId);
        statement.bindLong(6, update.messageId);
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
