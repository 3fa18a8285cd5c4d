/*
 * Builds the statement list for rewriting forwarding entries: an insert and a delete-all on
 * forwarding, plus an insert into forwarding_active only when activeIds is non-empty. It then
 * passes the list and this object to writeAll with ActivityStateContinuation kind 1.
 */
package app.database;

import app.continuations.ActivityStateContinuation;
import app.db.messages.DatabaseWrite;
import app.dynamic.ForwardingData;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.List;

public final class ForwardingReplaceInsert extends DatabaseWrite {
    /**
     * Forwarding rows passed in by the caller.
     */
    public final List<ForwardingData> lanlator;
    public final List<String> activeIds;

    public ForwardingReplaceInsert(List<ForwardingData> list, List<String> list2) {
        super(null);
        this.lanlator = list;
        this.activeIds = list2;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        java.util.List listBuilderBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        listBuilderBuilder.add("\n        INSERT INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?)\n    ");
        listBuilderBuilder.add("\n        DELETE FROM forwarding;\n    ");
        // With no active ids, the forwarding_active insert is never prepared, so it is absent from
        // the statements writeAll prepares.
        if (!this.activeIds.isEmpty()) {
            listBuilderBuilder.add("\n        INSERT INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    ");
        }
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.build(listBuilderBuilder), new ActivityStateContinuation(1, this));
        return Unit.INSTANCE;
    }
}
