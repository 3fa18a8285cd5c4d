/*
 * Applies a partial contact edit keyed by email. It looks up the contact's id and data_id by
 * email, patches contact_data with only the non-null fields, and may refresh the full-text row. It
 * then either takes the existing contact id or, when contactIds are supplied, runs a
 * three-statement batch through ContactInsertBinder. Finally, if group ids are present,
 * ContactGroupReplace rewrites the contact_group links for the ids collected in resultIds.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.db.messages.DatabaseWrite;
import app.mail.handler.DbStatementFunction;
import core.database.StatementCachingDatabase;
import app.core.util.CursorUtils;

import java.util.ArrayList;

public final class ContactUpsert extends DatabaseWrite {
    public final ArrayList contactIds;
    public final String email;
    public final String birthday;
    public final String initials;
    public final Integer color;
    public final String company;
    public final app.dynamic.ContactTokenizedString structuredName;
    public final java.util.List<String> groupIds;
    public final String notes;
    public final java.util.List<String> phones;
    public final app.dynamic.ContactTokenizedString nameInfo;

    public ContactUpsert(String email, app.dynamic.ContactTokenizedString nameInfo, app.dynamic.ContactTokenizedString structuredName,
            String initials, String birthday, String company, String notes, Integer color, java.util.List phones,
            java.util.List groupIds, ArrayList contactIds) {
        super(null);
        this.email = email;
        this.nameInfo = nameInfo;
        this.structuredName = structuredName;
        this.initials = initials;
        this.birthday = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.phones = phones;
        this.groupIds = groupIds;
        this.contactIds = contactIds;
    }

    /**
     * Takes the email list as any List and copies it into the ArrayList that the write reads.
     */
    public ContactUpsert(String email, app.dynamic.ContactTokenizedString nameInfo, app.dynamic.ContactTokenizedString structuredName,
            String initials, String birthday, String company, String notes, Integer color, java.util.List phones,
            java.util.List groupIds, java.util.List contactIds) {
        this(email, nameInfo, structuredName, initials, birthday, company, notes, color, phones, groupIds,
                contactIds == null ? null : new ArrayList(contactIds));
    }

    @Override
    public final Unit write(StatementCachingDatabase db) {
        // Both lookups bind the email. contactId later serves as the fts_contact docid when names
        // are read back, and dataId keys the contact_data update.
        long contactId = db.queryForLong("\n        SELECT id FROM contact \n        WHERE email = ?;\n    ", new DbStatementFunction(1, this));
        long dataId = db.queryForLong("\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", new StatementBinder3(0, this));
        Object userContactIds = this.contactIds;

        // Single update statement for contact_data if any field is non-null
        if (nameInfo != null || structuredName != null || initials != null || birthday != null
                || company != null || notes != null || color != null || phones != null) {
            // COALESCE keeps the stored column value for each parameter bound as NULL, so a field
            // left null in this object stays unchanged; for example, setting only notes rewrites
            // just notes.
            String updateSql = "\n        UPDATE contact_data\n        SET\n            first_name = COALESCE(?, first_name),\n            last_name = COALESCE(?, last_name),\n            initials = COALESCE(?, initials),\n            birthday = COALESCE(?, birthday),\n            company = COALESCE(?, company),\n            notes = COALESCE(?, notes),\n            color = COALESCE(?, color),\n            phones = COALESCE(?, phones)\n        WHERE id = ?;\n    ";
            db.write(updateSql, new MessageUpdateBinder(0, dataId, this));

            // The fts refresh below runs only when no explicit contact ids were given, and an
            // empty list counts the same as null.
            boolean userProvidedIds = userContactIds != null && !((ArrayList)userContactIds).isEmpty();

            if ((nameInfo != null || structuredName != null) && !userProvidedIds) {
                SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("contact");
                queryBuilder.columns(new String[] { "id" });
                String[] whereArgs = { String.valueOf(dataId) };
                queryBuilder.selection("\n        data_id = ?\n    ", whereArgs);
                // Collects the ids of all contact rows with this data_id, mapped by
                // MessageRowBuilder, and hands them to MessageRecipientsUpdate for the fts_contact
                // update.
                java.util.LinkedList contactList = CursorUtils.readCursorToList(db.queryCursor(queryBuilder.create()), new MessageRowBuilder(0));
                db.write("\n        UPDATE fts_contact\n        SET \n            email = COALESCE(?, email),\n            first_name = COALESCE(?, first_name),\n            last_name = COALESCE(?, last_name)\n        WHERE docid = ?;\n    ", new MessageRecipientsUpdate(contactList, this));
            }
        }
        ArrayList resultIds = new ArrayList();
        // With no explicit ids, the result is the existing contact id found by email again, so the
        // group step below links that one contact.
        if (userContactIds == null || ((ArrayList)userContactIds).isEmpty()) {
            long existingId = db.queryForLong("\n        SELECT id FROM contact \n        WHERE email = ?;\n    ", new StatementBinder4(this, 0));
            resultIds.add(existingId);
        } else {
            String firstName;
            String companyText = null;
            // The first name comes from the tokens joined with spaces, with no length limit, or
            // else from the current fts_contact row of contactId; for example, tokens Ann and
            // Marie give "Ann Marie".
            if (nameInfo != null && nameInfo.tokenSet != null) {
                firstName = CollectionsKt.joinToString(nameInfo.tokenSet, " ", "", "", -1, "...", null);
            } else {
                firstName = db.queryForString("\n        SELECT first_name FROM fts_contact\n        WHERE docid = ?;\n    ", new SingleStringQuery(contactId));
            }
            // companyText is filled the same way from the structuredName tokens, falling back to
            // the stored last_name column.
            if (structuredName != null && structuredName.tokenSet != null) {
                companyText = CollectionsKt.joinToString(structuredName.tokenSet, " ", "", "", -1, "...", null);
            } else {
                companyText = db.queryForString("\n        SELECT last_name FROM fts_contact\n        WHERE docid = ?;\n    ", new ValueQuery(contactId, 0));
            }
            String insertSql = "\n        INSERT INTO contact (\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ";
            String deleteSql = "\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ";
            String ftsSql = "\n        INSERT OR REPLACE INTO fts_contact (\n            docid,\n            email,\n            first_name,\n            last_name\n        ) VALUES (?, ?, ?, ?);\n    ";
            // writeAll receives the insert, delete and fts statements in this order, and
            // ContactInsertBinder gets resultIds along with the resolved names and dataId.
            String[] writeStmts = { insertSql, deleteSql, ftsSql };
            java.util.List sqlList = CollectionsKt.listOf(writeStmts);
            ContactInsertBinder binder = new ContactInsertBinder(dataId, this, resultIds, firstName, companyText);
            db.writeAll(sqlList, binder);
        }

        java.util.List groups = this.groupIds;
        // Group links are rewritten only when groupIds is non-empty, and ContactGroupReplace is
        // given resultIds as its id list and this object for the rest.
        if (groups != null && !groups.isEmpty()) {
            String clearSql = "\n        DELETE FROM contact_group\n        WHERE contact_id = ?;\n    ";
            String insertSql = "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ";
            String[] writeStmts = { clearSql, insertSql };
            java.util.List sqlList = CollectionsKt.listOf(writeStmts);
            ContactGroupReplace groupReplacer = new ContactGroupReplace(resultIds, db, this);
            db.writeAll(sqlList, groupReplacer);
        }
        return Unit.INSTANCE;
    }
}
