package app.db;

import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;

public final class FolderMessageIdsQuery extends DatabaseQuery {
    public final long folderId;

    public FolderMessageIdsQuery() {
        super(null);
        // Always folder 10002, the same folder that MessageCountInFolderQuery counts.
        this.folderId = 10002L;
    }

    @Override
    public final Object read(DatabaseReader databaseReader) {
        K0.f_2 sqlQueryBuilder = new K0.f_2("message");
        sqlQueryBuilder.b = new String[]{"id", "content_id"};
        // The folder id is passed as a string selection argument.
        String[] strArr = {String.valueOf(this.folderId)};
        sqlQueryBuilder.c = "\n        folder = ?\n    ";
        sqlQueryBuilder.d = strArr;
        // Each row becomes an (id, content_id) pair.
        return d5.C_2.k(CursorUtils.readCursorToList(databaseReader.queryWithStatement(sqlQueryBuilder.a()), new IdContentIdPairMapper()));
    }
}
