/*
 * Loads full message content for a list of ids. A non-empty list is written through
 * MessageIdKeyMapper into a temporary table named message_id_selection. A MessageSelectionLoader
 * bound to the reader and this query then runs the reads against that table. The withBodies flag
 * tells both the loader and the row mapper whether the body column is part of the result.
 */
package app.message.db;

import kotlin.collections.EmptyList;
import app.core.util.InstanceFactory;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.List;

public final class MessagesByIdsQuery extends DatabaseQuery<java.util.List<app.mail.content.StaticMessageContent>> {
    public final List<Long> messageIds;
    public final boolean withBodies;

    public MessagesByIdsQuery(int n, List<Long> messageIds, boolean withBodies) {
        super(null);
        // Bit 2 of the mask means withBodies was left at its default.
        if ((n & 2) != 0) {
            withBodies = true;
        }

        this.messageIds = messageIds;
        this.withBodies = withBodies;
    }

    /**
     * Loads the one message with the id, bodies included as withBodies defaults.
     */
    public MessagesByIdsQuery(long messageId) {
        this(2, java.util.Collections.singletonList(messageId), true);
    }

    @Override
    public java.util.List<app.mail.content.StaticMessageContent> read(DatabaseReader reader) {
        if (this.messageIds.isEmpty()) {
            // An empty id list returns an empty list without touching the database.
            return EmptyList.INSTANCE;
        } else {
            TemporaryTableColumn[] columns = new TemporaryTableColumn[]{new TemporaryTableColumn(0)};
            MessageIdKeyMapper keyMapper = new MessageIdKeyMapper();
            List ids = this.messageIds;
            // Must match the table name used in every MessageSelectionLoader query.
            String tableName = "message_id_selection";
            TemporaryTable selection = new TemporaryTable(tableName, columns, ids, keyMapper);
            MessageSelectionLoader loader = new MessageSelectionLoader(reader, this);
            return (List) InstanceFactory.invokeWithArgument(reader, selection, loader);
        }
    }

}
