/*
 * Runs one of two callbacks, chosen by kind. Kind 0 receives prepared statements keyed by their
 * exact SQL text. It pairs the delete-from-contact and delete-from-contact_data statements in a
 * DeleteLinkedRows handler, then runs a lookup of data_id by email through that handler. Any other
 * kind is a completion handler that unlocks the Mutex held in owner.
 */
package app.database;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementCachingDatabase;

public final class ContactDataDeleteTask implements Function1 {

    public final int kind;
    public final Object owner;
    public final Object second;

    public ContactDataDeleteTask(int kind, Object owner, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The meaning of owner and second depends on kind: for 0 they are the database and a
        // ContactDeleteTransaction, for any other kind a Mutex and a value that must be non-null.
        switch (this.kind) {
            case 0:
                Map write = (Map) obj;
                // MapsKt.getValue throws NoSuchElementException when a key is missing, so these
                // strings must match the SQL handed to the batch character for character,
                // whitespace included.
                SupportSQLiteStatement contactDelete = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(write, "\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ");
                SupportSQLiteStatement contactDataDelete = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(write, "\n        DELETE FROM contact_data\n        WHERE id = ?;\n    ");
                // Both delete statements are only bound and run by DeleteLinkedRows while the
                // SELECT below streams its results. Obtaining them first lets each matching
                // data_id be removed from both tables in the same pass.
                DeleteLinkedRows rows = new DeleteLinkedRows((ContactDeleteTransaction) this.second, contactDelete, contactDataDelete);
                ((StatementCachingDatabase) this.owner).executeForResult("\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", rows);
                return Unit.INSTANCE;
            default:
                // The failure cause is not inspected. getClass() throws NullPointerException when
                // second is null, and in that case the mutex is not unlocked.
                Throwable cause = (Throwable) obj;
                this.second.getClass();
                ((Mutex) this.owner).unlock((Object) null);
                return Unit.INSTANCE;
        }
    }
}
