/*
 * Finds, within one folder, the ids of messages whose content ids are in a given list, minus
 * excluded ids and any that fail extra filter conditions. read collects the id lookup SQL plus the
 * condition queries named by MessageMapper.createQueryNames, and executeForMap hands the prepared
 * statements to MessageIdMatcher kind 0, which does the matching.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.MessageIdSelectFilter;
import core.database.DatabaseReader;
import java.util.Iterator;
import java.util.List;

public final class MessageIdsByContentQuery2 extends DatabaseQuery<java.util.List<Long>> {
    public final long folderId;
    public final List<Long> contentIds;
    public final MessageIdSelectFilter conditions;
    /**
     * Stored as a Set and typed Object; MessageIdMatcher casts it back to Set for its contains
     * check.
     */
    public final Object excludedIds;

    public MessageIdsByContentQuery2(long folderId, List<Long> contentIds, MessageIdSelectFilter conditions, List<Long> excludedIds, Job requestContext) {
        super(requestContext);
        this.folderId = folderId;
        this.contentIds = contentIds;
        this.conditions = conditions;
        // When no exclusions are given, the shared default kotlin.collections.EmptySet.INSTANCE is used instead.
        Object excluded = excludedIds != null ? kotlin.collections.CollectionsKt.toSet(excludedIds) : null;
        this.excludedIds = excluded != null ? excluded : kotlin.collections.EmptySet.INSTANCE;
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader db) {
        java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
        // The lookup SQL goes first, and its text must equal the key MessageIdMatcher uses to
        // fetch the statement.
        builder.add("\n        SELECT id FROM message \n        WHERE folder = ? AND content_id = ?;\n    ");
        Iterator it = MessageMapper.createQueryNames(conditions).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            builder.add(name);
        }
        List sql = kotlin.collections.CollectionsKt.build(builder);
        return (List) db.executeForMap(sql, new MessageIdMatcher(0, this));
    }
}
