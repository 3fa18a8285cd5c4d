/*
 * For a collection of message ids, returns a map from long keys to maps of long to file category.
 * The ids are loaded into a one-column temporary table, and AttachmentCursorMapper kind 2 runs
 * over it with this query.
 */
package app.message.db;

import app.attachments2.FileCategory;
import app.core.util.InstanceFactory;
import app.db.messages.DatabaseQuery;
import app.mappers.AttachmentCursorMapper;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.Collection;
import java.util.Map;

public final class GetMessagesByIdsQuery extends DatabaseQuery<Map<Long, Map<Long, FileCategory>>> {
                public final Collection<Long> messageIds;

        public GetMessagesByIdsQuery(Collection messageIds) {
            // No job is passed to the base query.
            super(null);
                this.messageIds = messageIds;
            }

            @Override
            public Map<Long, Map<Long, FileCategory>> read(DatabaseReader db) {
                TemporaryTable temporaryTable = new TemporaryTable<>
                        ("message_id_selection",
                        new TemporaryTableColumn[]{new TemporaryTableColumn(0)}
                        , messageIds, new MessageIdKeyMapper());
                return (Map) InstanceFactory.invokeWithArgument(db, temporaryTable,
                        new AttachmentCursorMapper(2,this));
            }
        }
