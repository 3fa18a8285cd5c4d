/*
 * Builds a list of SQL statements and runs them all through executeEach. The list holds the
 * queries MessageMapper names for the selected tables, followed by a select of a message's folder
 * by id. Binding and building the returned map are left to ActionFunction kind 2.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.MessageIdSelectFilter;
import app.presentation.ui.ActionFunction;
import core.database.DatabaseReader;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MessageFolderQuery extends DatabaseQuery<Map<?, ?>> {
    public final List<Long> ids;
    public final MessageIdSelectFilter tables;

    public MessageFolderQuery(List<Long> ids, MessageIdSelectFilter messageIdSelectFilter, Job requestContext) {
        super(requestContext);
        this.ids = ids;
        this.tables = messageIdSelectFilter;
    }

    @Override
    public Map<?, ?> read(DatabaseReader databaseReader) {
        java.util.List queries = kotlin.collections.CollectionsKt.createListBuilder();
        Iterator it = MessageMapper.createQueryNames(this.tables).iterator();
        while (it.hasNext()) {
            queries.add((String) it.next());
        }
        // The folder select is appended after the mapper's queries, so it is always the last entry
        // passed to executeEach.
        queries.add("\n        SELECT folder FROM message WHERE id = ?;\n    ");
        return (Map) databaseReader.executeEach(kotlin.collections.CollectionsKt.build(queries), new ActionFunction(2, this));
    }
}
