/*
 * A Function1 whose work depends on kind. Kind 0 runs a prepared statement and boxes its single
 * long result. Any other kind reads the content_id and name columns of attachment rows for the
 * messages listed in the message_id_selection table and returns them as a map.
 */
package app.database;

import app.core.util.CursorUtils;
import app.message.db.MapToPairAction;
import core.database.DatabaseReader;

/** @noinspection unchecked*/
public final class AttachmentContentQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public AttachmentContentQuery(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Long.valueOf(((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong());
            default:
                DatabaseReader databaseReader = (DatabaseReader) obj;
                androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                sqlQueryBuilder.columns(new String[]{"content_id", "name"});
                Object[] array = new Object[0];
                // The selection binds no arguments, so message_id_selection must already hold the
                // wanted ids. Rows with a NULL content_id or with bit 1 of flags set are left out.
                sqlQueryBuilder.selection("\n        message_id IN (SELECT value FROM message_id_selection) AND content_id IS NOT NULL AND flags & 1 = 0\n    ", array);
                // Each cursor row becomes a pair through MapToPairAction(0), and toMap keeps the
                // last pair when a key repeats.
                return kotlin.collections.MapsKt.toMap(CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new MapToPairAction(0)));
        }
    }
}
