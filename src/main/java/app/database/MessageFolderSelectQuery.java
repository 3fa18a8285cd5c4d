/*
 * Builds up to two one-column temporary tables and passes them with QueryHandler(2, this) to
 * receiver.executeBatch. message_id_selection is filled from messageIds and folder_id_selection
 * from folderIds. Each id becomes a long SQL value through a Long-to-SqlValue mapper.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import app.settings.gesture.QueryHandler;
import app.dynamic.MessageIdSelectFilter;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.Collection;
import java.util.List;

public final class MessageFolderSelectQuery extends DatabaseQuery<java.util.List<Long>> {
  public final MessageIdSelectFilter filter;
  public final List<Long> messageIds;
  public final List<Long> folderIds;

  public MessageFolderSelectQuery(MessageIdSelectFilter messageIdSelectFilter, List<Long> messageIds, List<Long> folderIds, kotlinx.coroutines.Job context) {
    super(context);
    filter = messageIdSelectFilter;
    this.messageIds = messageIds;
    this.folderIds = folderIds;
  }

  @Override
  public java.util.List<Long> read(DatabaseReader receiver) {
    java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
    // A null or empty list adds no table. With only folder ids the batch gets just
    // folder_id_selection, and with neither it gets an empty list.
    Collection<Long> collection = messageIds;
    if (collection != null && !collection.isEmpty()) {
      TemporaryTableColumn[] temporaryTableColumns = {new TemporaryTableColumn(0)};
      builder.add(new TemporaryTable("message_id_selection", temporaryTableColumns, messageIds, new ResultIdMapperB()));
    }
    Collection<Long> collection2 = folderIds;
    if (collection2 != null && !collection2.isEmpty()) {
      TemporaryTableColumn[] temporaryTableColumns2 = {new TemporaryTableColumn(0)};
      builder.add(new TemporaryTable("folder_id_selection", temporaryTableColumns2, folderIds, new ResultIdMapperC()));
    }
    // When both tables are present, message_id_selection comes first in the read-only list.
    return (List) receiver.executeBatch(kotlin.collections.CollectionsKt.build(builder), new QueryHandler(2, this));
  }
}
