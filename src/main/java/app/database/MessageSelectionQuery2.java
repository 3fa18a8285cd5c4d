/*
 * Query that turns an optional message filter into temporary id tables and runs the select through
 * executeBatch with DataQueryFunction kind 2, which gets this query's filter, sort key and limit.
 * Message ids go into message_id_selection and content ids into content_id_selection. A null
 * filter, or id collections that are null or empty, add no table.
 */
package app.database;

import app.attachments.DataQueryFunction;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.DynamicMessageSelectFilter;
import app.dynamic.SortKey;
import app.support.SqlQueryLimit;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.Collection;

public final class MessageSelectionQuery2 extends DatabaseQuery {
   /**
    * May be null, in which case no temporary tables are built.
    */
   public final DynamicMessageSelectFilter selection;
   public final SortKey sort;
   public final SqlQueryLimit params;

   public MessageSelectionQuery2(DynamicMessageSelectFilter selection, SortKey sort, SqlQueryLimit params, Job context) {
      super(context);
      this.selection = selection;
      this.sort = sort;
      this.params = params;
   }

   @Override
   public final Object read(DatabaseReader reader) {
      java.util.List tables = CollectionsKt.createListBuilder();
      DynamicMessageSelectFilter selection = this.selection;
      if(selection != null) {
         Collection messageIds = selection.messageIds;
         // Empty collections are skipped like null ones, so a filter with no ids creates no table.
         if(messageIds != null && !messageIds.isEmpty()) {
            TemporaryTableColumn[] columns = new TemporaryTableColumn[]{new TemporaryTableColumn(0)};
            MessageIdMapper mapper = new MessageIdMapper();
            tables.add(new TemporaryTable("message_id_selection", columns, messageIds, mapper));
         }

         Collection contentIds = selection.contentIdList;
         if(contentIds != null && !contentIds.isEmpty()) {
            TemporaryTableColumn[] columns = new TemporaryTableColumn[]{new TemporaryTableColumn(0)};
            // Content ids use ResultIdMapper while message ids use MessageIdMapper; each table has
            // one column.
            ResultIdMapper mapper = new ResultIdMapper();
            tables.add(new TemporaryTable("content_id_selection", columns, contentIds, mapper));
         }
      }

      // executeBatch receives the tables built above, possibly none.
      return reader.executeBatch(CollectionsKt.build(tables), new DataQueryFunction(2, this));
   }
}
