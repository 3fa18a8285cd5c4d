/*
 * Deletes share rows by id; it holds the ids and an optional Job handed to the DatabaseWrite base.
 */
package app.share;

import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.messages.StatementAction;
import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

/**
 * Delete share entries with specified ids
 */
public final class DeleteSharesTransaction extends DatabaseWrite {

    public final Iterable<Long> ids;

    public DeleteSharesTransaction(
            @NonNull Iterable<Long> ids,
            @Nullable Job context
    ) {
        super(context);
        this.ids = ids;
    }

    @NonNull
    @Override
    public Unit write(@NonNull StatementCachingDatabase database) {
        // The SQL has a single id placeholder; the StatementAction built with this instance can
        // read the public ids field to supply the values.
        database.write("\n        DELETE FROM share\n        WHERE id = ?;\n    ", new StatementAction(4, this));
        return Unit.INSTANCE;
    }

}
