/*
 * Callback whose behavior depends on kind. Kind 0 maps a single-value statement to a long, and
 * kind 1 lists the values of a message index map. Any other kind reads the file rows whose ids are
 * staged in the id_selection table.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import app.core.util.ComponentFactory;
import app.core.util.CursorUtils;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.file.db.FileColumns;
import app.file.db.FileRowMapper;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.mail.MessageIndexesContainer;
import core.database.DatabaseReader;

public final class FileQuery implements Function1 {

    public final int kind;

    public FileQuery(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
                Long mapNullable = ComponentFactory.queryLongOrNull(statement);
                if (mapNullable != null) {
                    return mapNullable.longValue();
                }
                // A null result, as from MIN over an empty table, becomes -1; MinRevisionQuery
                // relies on this.
                return -1L;
            case 1:
                // Copies the map's values into a list in the map's iteration order.
                return CollectionsKt.toList(((MessageIndexesContainer) arg).messageIndexMap.values());
            default:
                DatabaseReader reader = (DatabaseReader) arg;
                SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("file");
                sqlQueryBuilder.columns(FileColumns.FILE_COLUMNS);
                Object[] args = new Object[0];
                // No arguments are bound because the ids come from the rows id_selection holds
                // when the query runs. An empty id_selection yields an empty list.
                sqlQueryBuilder.selection("\n        id IN (SELECT value FROM id_selection) \n    ", args);
                // FileRowMapper turns each cursor row into one item, using the FILE_COLUMNS
                // projection set above.
                return CursorUtils.readCursorToList(reader.query(sqlQueryBuilder.create()), new FileRowMapper());
        }
    }
}
