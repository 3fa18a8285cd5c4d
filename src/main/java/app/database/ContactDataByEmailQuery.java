/*
 * Looks up the data_id of the contact row for one email, then returns every email stored under
 * that same data_id, so one address yields all addresses of the same contact.
 */
package app.database;

import accounts.ItemSelectorFunction;
import accounts.MultiCaseFunction;
import android.database.Cursor;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.util.List;

public final class ContactDataByEmailQuery extends DatabaseQuery<List<String>> {
    public final String email;

    public ContactDataByEmailQuery(String str) {
        super(null);
        this.email = str;
    }

    @Override // app.db.messages.DatabaseQuery
    public final List<String> read(DatabaseReader databaseReader) {
        // The lookup runs with a callback built from this query, and its single long result
        // becomes the data_id bound below.
        long executeInsert = databaseReader.executeInsert("\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", new MultiCaseFunction(2, this));
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("contact");
        sqlQueryBuilder.columns(new String[]{"email"});
        // The id is bound as a parameter, so every contact row sharing one data row matches, such
        // as emails at positions 0 and 1 of one insert.
        sqlQueryBuilder.selection("\n        data_id = ?\n    ", new Long[]{Long.valueOf(executeInsert)});
        Cursor cursor = databaseReader.query(sqlQueryBuilder.create());
        return CursorUtils.readCursorToList(cursor, new ItemSelectorFunction(1));
    }
}
