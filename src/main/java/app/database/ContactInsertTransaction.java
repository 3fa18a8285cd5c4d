/*
 * Inserts one contact by handing the four insert statements it needs to writeAll, together with a
 * ContactInsertBlock that binds and runs them within the given write transaction.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.dynamic.DynamicContactData;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class ContactInsertTransaction extends DatabaseWrite {
    /**
     * The contact to write; it must list at least one email or the insert block throws.
     */
    public final DynamicContactData contactData;

    public ContactInsertTransaction(DynamicContactData contactData) {
        super(null);
        this.contactData = contactData;
    }

    @Override
    public final Unit write(StatementCachingDatabase writeTransaction) {
        // These strings are also the map keys the insert block looks statements up by, so any edit
        // must be made identically in both places.
        List<String> sqlStatements = CollectionsKt.listOf(
                new String[]{
                        "\n        INSERT INTO contact (\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ",
                        "\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ",
                        "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ",
                        "\n        INSERT OR REPLACE INTO fts_contact (\n            docid,\n            email,\n            first_name,\n            last_name\n        ) VALUES (?, ?, ?, ?);\n    "
                }
        );
        // The transaction itself is passed to the block as well, for the cgroup id lookup it runs
        // alongside the prepared inserts.
        writeTransaction.writeAll(sqlStatements, new ContactInsertBlock(0, this, writeTransaction));
        return Unit.INSTANCE;
    }
}
