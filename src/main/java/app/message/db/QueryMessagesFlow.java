package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import lanlator.LanlatorLoader;

import java.util.List;

public final class QueryMessagesFlow extends DatabaseQuery<java.util.Map<?, ?>> {
    public final List<Long> ids;

    public QueryMessagesFlow(List<Long> list, Job requestContext) {
        super(requestContext);
        this.ids = list;
    }

    /**
     * ids is passed as given, with no shortcut for an empty list. The LanlatorLoader receives
     * this same reader.
     */
    @Override
    public final java.util.Map<?, ?> read(DatabaseReader databaseReader) {
        return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(this.ids), new LanlatorLoader(2, databaseReader)));
    }
}
