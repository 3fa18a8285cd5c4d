package app.database;

import app.core.util.CursorUtils;
import app.message.db.MapToPairAction;
import core.database.DatabaseReader;

/** @noinspection unchecked*/
public final class AttachmentContentQuery implements r5.l_2 {
    public final int kind;

    public AttachmentContentQuery(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the single long the statement yields.
                return Long.valueOf(((K0.g_2) obj).simpleQueryForLong());
            default:
                DatabaseReader databaseReader = (DatabaseReader) obj;
                K0.f_2 sqlQueryBuilder = new K0.f_2("attachment");
                sqlQueryBuilder.b = new String[]{"content_id", "name"};
                Object[] array = new Object[0];
                // The default kind reads content_id and name for attachments of messages listed in
                // message_id_selection, skipping rows with no content_id or with bit 1 of flags
                // set. The clause has no "?", so the argument array is empty.
                sqlQueryBuilder.c = "\n        message_id IN (SELECT value FROM message_id_selection) AND content_id IS NOT NULL AND flags & 1 = 0\n    ";
                sqlQueryBuilder.d = array;
                return d5.C_2.k(CursorUtils.readCursorToList(databaseReader.queryWithStatement(sqlQueryBuilder.a()), new MapToPairAction(0)));
        }
    }
}
