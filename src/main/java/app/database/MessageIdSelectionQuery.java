/*
 * Passes folderIds as a temporary table named message_id_selection to receiver.executeBatch,
 * together with MessageFolderQuery3(1, this). read itself does not use messageId or filter.
 */
package app.database;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.db.messages.DatabaseQuery;
import app.dynamic.MessageIdSelectFilter;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

public final class MessageIdSelectionQuery extends DatabaseQuery<java.util.List<Long>> {
  public final long messageId;
  public final MessageIdSelectFilter filter;
  public final List<Long> folderIds;

  public MessageIdSelectionQuery(long id, MessageIdSelectFilter messageIdSelectFilter, List<Long> folderIds, kotlinx.coroutines.Job context) {
    super(context);
    messageId = id;
    filter = messageIdSelectFilter;
    this.folderIds = folderIds;
  }

  @Override
  public java.util.List<Long> read(DatabaseReader receiver) {
    List list;
    Collection<Long> collection = folderIds;
    // With null or empty folderIds the table list is empty, so the batch receives no temporary
    // table.
    if (collection == null || collection.isEmpty()) {
      list = kotlin.collections.EmptyList.INSTANCE;
    } else {
      TemporaryTableColumn[] temporaryTableColumns = {new TemporaryTableColumn(0)};
      list = Collections.singletonList(new TemporaryTable("message_id_selection", temporaryTableColumns, folderIds, new ResultIdMapperB()));
    }
    return (List) receiver.executeBatch(list, new MessageFolderQuery3(1, this));
  }
}
