/*
 * Looks up one contact by email by joining contact with contact_data, reading the email plus first
 * and last name, and turns the row into a DynamicContactEmailData through ContactRowMapper2 kind
 * 0.
 */
package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.DynamicContactEmailData;
import core.database.DatabaseReader;

public final class ContactByEmailQuery extends DatabaseQuery<DynamicContactEmailData> {
    /**
     * Bound to the single ? placeholder of the email selection.
     */
    public final String email;

    @Override
    public final DynamicContactEmailData read(DatabaseReader db) {
        String table = "\n        contact INNER JOIN contact_data \n        ON contact.data_id = contact_data.id\n    ";
        androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder(table);
        queryBuilder.columns(new String[]{"contact.email", "contact_data.first_name", "contact_data.last_name"});
        String selection = "\n        email = ?\n    ";
        String[] selectionArgs = new String[]{this.email};
        queryBuilder.selection(selection, selectionArgs);
        // The mapped rows are passed to kotlin.collections.CollectionsKt.x, whose result is returned as the single contact.
        return (DynamicContactEmailData) kotlin.collections.CollectionsKt.first(CursorUtils.readCursorToList(db.query(queryBuilder.create()), new ContactRowMapper2(0)));
    }

    public ContactByEmailQuery(String email) {
        // No Job is handed to the superclass, unlike the queries here that take a request context.
        super((Job) null);
        this.email = email;
    }
}
