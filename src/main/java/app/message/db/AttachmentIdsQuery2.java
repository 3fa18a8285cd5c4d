/*
 * Reads a map from long keys to lists of longs. Each non-null id list is loaded into its own
 * one-column temporary table, and the batch is run with DataQueryFunction kind 3. That function
 * receives this query, so the filter and includeFlagged fields reach it only through this object.
 * A null list adds no temporary table for that side.
 */
package app.message.db;

import app.attachments.DataQueryFunction;
import app.attachments2.FileCategory;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AttachmentIdsQuery2 extends DatabaseQuery<Map<Long, List<Long>>> {
                public final List<Long> attachmentIds;
                public final FileCategory filter;
                public final List messageIds;
                public final boolean includeFlagged;

        public AttachmentIdsQuery2(List attachmentIds, FileCategory filter, List messageIds, boolean includeFlagged, Job context) {
            super(context);
                this.attachmentIds = attachmentIds;
                this.filter = filter;
                this.messageIds = messageIds;
                this.includeFlagged = includeFlagged;
            }

            @Override
            public Map<Long, List<Long>> read(DatabaseReader db) {
                List<Long> list = this.attachmentIds;
                // An empty but non-null attachment list returns an empty map without touching the
                // database; a null list falls through and adds no attachment table.
                if (list != null && list.isEmpty()) {
                    return kotlin.collections.MapsKt.emptyMap();
                }
                java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                if (list != null) {
                    listBuilder.add(new TemporaryTable("attachment_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, list, new MessageIdKeyFactory()));
                }
                // The message id table is added whenever messageIds is non-null, even when that
                // list is empty, unlike the attachment list above.
                List list2 = this.messageIds;
                if (list2 != null) {
                    listBuilder.add(new TemporaryTable("message_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, list2, new MessageIdKeyMapper()));
                }
                // The batch gets the tables in the order they were built, attachment table first.
                // With both lists null it runs with no temporary tables at all.
                return (Map) db.executeBatch(kotlin.collections.CollectionsKt.build(listBuilder), new DataQueryFunction(
                        3,this));
            }
        }
