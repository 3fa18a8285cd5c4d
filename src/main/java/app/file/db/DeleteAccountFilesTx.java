/*
 * Deletes all file rows of one account together with the load rows they point at. It first reads
 * the non-null load_id values of the account's files. It then hands the needed DELETE statements
 * and those ids to AccountFilesDeleter, which runs them in one writeAll call.
 */
package app.file.db;

import android.database.Cursor;
import kotlin.Unit;
import app.database.CursorRowMapper2;
import app.db.messages.DatabaseWrite;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;
import app.core.util.CursorUtils;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.util.Collection;

public final class DeleteAccountFilesTx extends DatabaseWrite {
    public final long accountId;

    public DeleteAccountFilesTx(long accountId) {
        super(null);
        this.accountId = accountId;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("file");
        String[] columns = {"load_id"};
        queryBuilder.columns(columns);
        String[] selectionArgs = {String.valueOf(this.accountId)};
        queryBuilder.selection("\n        account_id = ? AND load_id IS NOT NULL\n    ", selectionArgs);
        Cursor cursor = database.queryCursor(queryBuilder.create());
        Collection loadIds = CursorUtils.readCursorToList(cursor, new CursorRowMapper2(1));
        List statements = CollectionsKt.createListBuilder();
        // The load DELETE is prepared only when there are ids, which is why AccountFilesDeleter
        // checks the same list before looking it up.
        if (!loadIds.isEmpty()) {
            statements.add("\n        DELETE FROM load\n        WHERE id = ?;\n    ");
        }
        // AccountFilesDeleter uses this string as a map key, so it must match that copy exactly,
        // trailing space included.
        statements.add("\n        DELETE FROM file \n        WHERE account_id = ?;\n    ");
        database.writeAll(CollectionsKt.build(statements), new AccountFilesDeleter(0, loadIds, this));
        return Unit.INSTANCE;
    }
}
