package app.database;

import kotlin.jvm.functions.Function1;
import chunk.ChatEvent;
import app.translation4.ErrorCodes;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Kind 0 returns the statement's single long. Any other kind returns true when the envelope's folder
 * is absent from ErrorCodes.codes.
 */
public final class RowCountQuery implements Function1 {
    public final int kind;

    public RowCountQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement1 = (SupportSQLiteStatement) p1;
                return statement1.simpleQueryForLong();
            default:
                ChatEvent.EnvelopeView entry = (ChatEvent.EnvelopeView) p1;
                return !ErrorCodes.codes.contains(entry.folderId);
        }
    }
}
