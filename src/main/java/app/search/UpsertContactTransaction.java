/*
 * Stores a contact with its use count. Because of the unique index on email and value, INSERT OR
 * REPLACE swaps out the existing row for a repeated pair instead of failing. DispatchLambda kind 0
 * binds the email, value and used count, then runs the insert.
 */
package app.search;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.searchhistory.LocalSearchHistoryContact;

import core.database.StatementCachingDatabase;

public final class UpsertContactTransaction extends DatabaseWrite {
    public final LocalSearchHistoryContact contact;
    public final long usedCount;

    public UpsertContactTransaction(LocalSearchHistoryContact contact, long usedCount) {
        super(null);
        this.contact = contact;
        this.usedCount = usedCount;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write("\n        INSERT OR REPLACE INTO contact (\n            email,\n            value,\n            used\n        ) VALUES (?, ?, ?);\n    ",
                new DispatchLambda(0, this));
        return Unit.INSTANCE;
    }
}
