/*
 * Replaces the group links of a set of contacts. It receives the two prepared statements
 * ContactSaveTransaction passes to writeAll, keyed by their SQL text. It first deletes every
 * existing contact_group row of each contact. It then passes the insert statement to a
 * ContactGroupInserter, which runs on a separate group lookup query. The delete must come first so
 * that only the transaction's groups remain linked afterwards.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ContactGroupLinker implements Function1 {
    public final ArrayList contactIds;

    public final StatementCachingDatabase database;

    public final ContactSaveTransaction transaction;

    public ContactGroupLinker(ArrayList contactIds, StatementCachingDatabase database, ContactSaveTransaction transaction) {
        this.contactIds = contactIds;
        this.database = database;
        this.transaction = transaction;
    }

    /**
     * The map keys must match these SQL strings exactly, whitespace included, or getValue throws
     * NoSuchElementException.
     */
    public final Unit link(Map it) {
        SupportSQLiteStatement removeStatement =
                (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(
                        it,
                        "\n        DELETE FROM contact_group\n        WHERE contact_id = ?;\n    "
                );
        SupportSQLiteStatement addStatement =
                (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(
                        it,
                        "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    "
                );
        Iterator contactIterator = this.contactIds.iterator();

        // Clears each contact's old links so the inserts below replace them rather than add to
        // them. An empty id list deletes and inserts nothing.
        while (contactIterator.hasNext()) {
            long contactId = ((Number) contactIterator.next()).longValue();
            removeStatement.bindLong(1, contactId);
            removeStatement.executeUpdateDelete();
        }

        ContactGroupInserter statementAction = new ContactGroupInserter(
                this.transaction,
                this.contactIds,
                addStatement);
        // The group lookup is a third statement, not one of the writeAll pair, so it is prepared
        // through useStatement on the same database.
        this.database.useStatement(
                "\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ",
                statementAction);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        return this.link((Map) argument);
    }
}
