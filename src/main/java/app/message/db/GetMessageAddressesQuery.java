/*
 * Loads the given message ids into a one-column temporary table. It then runs FolderRowMapper2
 * kind 1 over that table through InstanceFactory.invokeWithArgument and returns the result as a
 * map from file category to a long.
 */
package app.message.db;

import app.core.util.InstanceFactory;
import kotlinx.coroutines.Job;
import app.attachments2.FileCategory;
import app.database.FolderRowMapper2;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.List;
import java.util.Map;

public final class GetMessageAddressesQuery extends DatabaseQuery<Map<FileCategory, Long>> {
                public final List messageIds;

        public GetMessageAddressesQuery(List messageIds, Job context) {
            super(context);
                // The list is stored as given and is read only when read runs.
                this.messageIds = messageIds;
            }

            @Override
            public Map<FileCategory, Long> read(DatabaseReader db) {
                return (Map) InstanceFactory.invokeWithArgument(db, new TemporaryTable<>("message_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)},
                        messageIds, new MessageIdKeyMapper()), new FolderRowMapper2
                        (1));
            }
        }
