/*
 * Builds and runs a contact lookup that returns rows of email, first name and last name, each
 * mapped by ContactCursorMapper. With a search term, the query reads through the fts_contact
 * full-text table and filters with MATCH; without one it reads every contact. The sort order
 * decides whether a computed synthetic_full_name column is added and which ORDER BY is used. An
 * optional range appends a LIMIT clause. Bind arguments are collected in the same order as the
 * placeholders: term, then offset, then limit.
 */
package app.database;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import app.contacts.ContactSortOrder;
import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class ContactSearchQuery extends DatabaseQuery<java.util.List<app.dynamic.DynamicContactEmailData>> {
    /**
     * Null means no full-text filter. Otherwise the value is bound unchanged as the MATCH
     * argument.
     */
    public final String searchTerm;
    /**
     * Null means no LIMIT clause and no offset or limit arguments.
     */
    public final SqlQueryLimit range;
    /**
     * Only ordinals 0 and 1 are handled when building ORDER BY; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final ContactSortOrder sortOrder;

    public ContactSearchQuery(String str, SqlQueryLimit sqlQueryLimit, ContactSortOrder contactSortOrder, Job requestContext) {
        super(requestContext);
        this.searchTerm = str;
        this.range = sqlQueryLimit;
        this.sortOrder = contactSortOrder;
    }

    @Override
    public final java.util.List<app.dynamic.DynamicContactEmailData> read(DatabaseReader databaseReader) {
        // The synthetic_full_name column is selected only when the requested order equals
        // NAME_AND_EMAIL.
        ContactSortOrder contactSortOrder = ContactSortOrder.NAME_AND_EMAIL;
        ContactSortOrder contactSortOrder2 = this.sortOrder;
        SqlQueryLimit sqlQueryLimit = this.range;
        String str = this.searchTerm;
        String contactSearchFtsQuery;
        if (str != null) {
            boolean z = sqlQueryLimit != null;
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT \n    contact.email,\n    contact_data.first_name,\n    contact_data.last_name");
            if (contactSortOrder2 == contactSortOrder) {
                // The CASE joins the trimmed first and last names with no separator when both are
                // non-blank. Otherwise it uses whichever one is non-blank, else NULL. Example:
                // first " Ann " and last "Lee" gives "AnnLee"; first "Ann" and last "  " gives
                // "Ann".
                sb.append(", \n        CASE\n            WHEN \n                contact_data.first_name IS NOT NULL \n                AND contact_data.last_name IS NOT NULL\n                AND TRIM(contact_data.first_name) != ''\n                AND TRIM(contact_data.last_name) != ''\n                THEN \n                TRIM(contact_data.first_name) || TRIM(contact_data.last_name)\n            WHEN \n                contact_data.first_name IS NOT NULL \n                AND TRIM(contact_data.first_name) != ''\n                THEN \n                TRIM(contact_data.first_name)\n            WHEN\n                contact_data.last_name IS NOT NULL\n                AND TRIM(contact_data.last_name) != ''\n                THEN \n                TRIM(contact_data.last_name)\n            ELSE\n                NULL\n        END\n     as synthetic_full_name");
            }
            // fts_contact rows are joined to contact through docid = contact.id, then to
            // contact_data. The single MATCH placeholder takes the search term.
            sb.append(" FROM fts_contact\nINNER JOIN contact ON fts_contact.docid = contact.id\nINNER JOIN contact_data ON contact.data_id = contact_data.id\nWHERE fts_contact MATCH ?");
            // Ordinal 0 sorts by activity_score, highest first. Ordinal 1 sorts by
            // synthetic_full_name, with email breaking ties.
            int ordinal = contactSortOrder2.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // "synthetic_full_name IS NULL" is 0 for named contacts and 1 for unnamed
                    // ones, so contacts without any name come after all named ones.
                    sb.append("\nORDER BY synthetic_full_name IS NULL, synthetic_full_name, contact.email");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                sb.append("\nORDER BY contact_data.activity_score DESC");
            }
            if (z) {
                // SQLite's "LIMIT ?, ?" form takes the offset first and the row count second,
                // matching the order in which the arguments are added below.
                sb.append("\nLIMIT ?, ?");
            }
            sb.append(";");
            contactSearchFtsQuery = sb.toString();
        } else {
            // Same assembly without the full-text join and MATCH, so this SQL has no placeholder
            // for a term.
            boolean z2 = sqlQueryLimit != null;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT \n    contact.email,\n    contact_data.first_name,\n    contact_data.last_name");
            if (contactSortOrder2 == contactSortOrder) {
                sb2.append(", \n        CASE\n            WHEN \n                contact_data.first_name IS NOT NULL \n                AND contact_data.last_name IS NOT NULL\n                AND TRIM(contact_data.first_name) != ''\n                AND TRIM(contact_data.last_name) != ''\n                THEN \n                TRIM(contact_data.first_name) || TRIM(contact_data.last_name)\n            WHEN \n                contact_data.first_name IS NOT NULL \n                AND TRIM(contact_data.first_name) != ''\n                THEN \n                TRIM(contact_data.first_name)\n            WHEN\n                contact_data.last_name IS NOT NULL\n                AND TRIM(contact_data.last_name) != ''\n                THEN \n                TRIM(contact_data.last_name)\n            ELSE\n                NULL\n        END\n     as synthetic_full_name");
            }
            sb2.append(" FROM contact\nINNER JOIN contact_data ON contact.data_id = contact_data.id");
            int ordinal2 = contactSortOrder2.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    sb2.append("\nORDER BY synthetic_full_name IS NULL, synthetic_full_name, contact.email");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                sb2.append("\nORDER BY contact_data.activity_score DESC");
            }
            if (z2) {
                sb2.append("\nLIMIT ?, ?");
            }
            sb2.append(";");
            contactSearchFtsQuery = sb2.toString();
        }
        // Arguments must line up with the emitted placeholders: the term only when MATCH was
        // emitted, and offset and limit only when LIMIT was. Example: term "ann" with offset 20
        // and limit 10 binds ["ann", 20, 10]; no term and no range binds nothing.
        List listBuilder = CollectionsKt.createListBuilder();
        if (str != null) {
            listBuilder.add(str);
        }
        if (sqlQueryLimit != null) {
            listBuilder.add(Long.valueOf(sqlQueryLimit.offset));
            listBuilder.add(Long.valueOf(sqlQueryLimit.limit));
        }
        // The cursor is read into a list, one DynamicContactEmailData per row, in the SQL's order.
        return CursorUtils.readCursorToList(databaseReader.query(contactSearchFtsQuery, CollectionsKt.build(listBuilder).toArray(new Object[0])), new ContactCursorMapper());
    }
}
