/*
 * Deletes a group's membership rows one contact at a time, reusing a single prepared statement.
 */
package app.database;

import android.database.sqlite.SQLiteDoneException;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactGroupDeleter implements Function1 {
    public final long groupId;
    public final List contactIds;

    public ContactGroupDeleter(long groupId, List contactIds) {
        this.groupId = groupId;
        this.contactIds = contactIds;
    }

    @Override
    public final Object invoke(Object value) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement)value;
        // Parameter 1 stays bound across iterations and only parameter 2 changes per contact; an
        // empty contactIds list executes nothing and returns normally.
        statement.bindLong(1, this.groupId);
        for(Object contactId: this.contactIds) {
            statement.bindLong(2, ((Number)contactId).longValue());
            // A contact with no matching row stops the loop with an exception, and deletes already
            // executed for earlier contacts are not undone here.
            if(statement.executeUpdateDelete() <= 0) {
                throw new SQLiteDoneException("Contact groups records have not been deleted");
            }
        }
        return Unit.INSTANCE;
    }
}
