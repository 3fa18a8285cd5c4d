/*
 * Reads the first and last name of the contact with a given email from the contact and
 * contact_data join, mapping rows with ContactDisplayMapper kind 0 and returning the first one.
 */
package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.ContactNameData;
import core.database.DatabaseReader;

public final class ContactNameQuery extends DatabaseQuery<ContactNameData> {
    /**
     * Bound as the only selection argument.
     */
    public final String email;

    @Override
    public final ContactNameData read(DatabaseReader db) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("\n        contact INNER JOIN contact_data \n        ON contact.data_id = contact_data.id\n    ");
        queryBuilder.columns(new String[]{"contact_data.first_name", "contact_data.last_name"});
        String[] selectionArgs = new String[]{this.email};
        queryBuilder.selection("\n        email = ?\n    ", selectionArgs);
        // Unlike ContactByEmailQuery, the rows go through kotlin.collections.CollectionsKt.z, not kotlin.collections.CollectionsKt.x.
        return (ContactNameData) kotlin.collections.CollectionsKt.firstOrNull(CursorUtils.readCursorToList(db.query(queryBuilder.create()), new ContactDisplayMapper(0)));
    }

    public ContactNameQuery(String email, Job requestContext) {
        super(requestContext);
        this.email = email;
    }
}
