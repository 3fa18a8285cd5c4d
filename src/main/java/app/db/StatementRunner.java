/*
 * Runs a step chosen by kind. Kind 0 executes an update or delete statement and discards the
 * affected count, as DeleteOrphanLanlatorTransaction uses it, and every other kind tests flag 1 in
 * a StaticAttachmentData's flags.
 */
package app.db;

import app.mail.content.StaticAttachmentData;
import app.flow.chunk.TaskAwaiter;

public final class StatementRunner implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public StatementRunner(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((androidx.sqlite.db.SupportSQLiteStatement) obj).executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            default:
                return TaskAwaiter.hasFlag(((StaticAttachmentData) obj).flags, 1);
        }
    }
}
