/*
 * Runs one of two callbacks chosen by kind. With kind 0 it is the statement callback of
 * DeleteAccountFilesTx. It receives a map from SQL text to prepared statements, deletes every load
 * row whose id is in the payload list, then deletes every file row of the account held in the key.
 * Any other kind resolves a NavigationState from the NavigationKey input and the StateType key and
 * passes it to the payload callback.
 */
package app.file.db;

import kotlin.Unit;
import app.filetype.NavigationKey;
import app.filetype.NavigationState;
import app.filetype.StateType;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class AccountFilesDeleter implements Function1 {

    public AccountFilesDeleter(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.payload = arg1;
        this.key = arg2;
    }

    public final int kind;
    public final Object payload;
    public final Object key;

    @Override
    public final Object invoke(Object input) {
        if (kind == 0) {
            Map statements = (Map) input;
            LinkedList loadIds = (LinkedList) payload;
            // This is skipped on an empty list because DeleteAccountFilesTx then prepares no load
            // DELETE, and getValue throws for a missing key.
            if (!loadIds.isEmpty()) {
                SupportSQLiteStatement deleteLoadStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        DELETE FROM load\n        WHERE id = ?;\n    ");
                Iterator iterator = loadIds.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    // Rebinding parameter 1 replaces the previous id, so one prepared statement
                    // serves every load row.
                    deleteLoadStmt.bindLong(1, ((Number) iterator.next()).longValue());
                    deleteLoadStmt.executeUpdateDelete();
                }
            }

            SupportSQLiteStatement deleteFileStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        DELETE FROM file \n        WHERE account_id = ?;\n    ");
            // The file rows go last, after their load rows, and are matched by account rather than
            // by load id.
            deleteFileStmt.bindLong(1, ((DeleteAccountFilesTx) key).accountId);
            deleteFileStmt.executeUpdateDelete();

            return Unit.INSTANCE;
        } else {
            NavigationState state = ((NavigationKey) input).resolveState((StateType) key);
            ((Function1) payload).invoke(state);
            return Unit.INSTANCE;
        }
    }
}
