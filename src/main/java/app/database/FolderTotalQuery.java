/*
 * Sums the total column over the folders whose id is not in folderIds, or over every folder when
 * that list is null or empty. read writes one placeholder per id and passes the SQL with
 * BindAndQueryCallback(0, this), which binds the ids in the same order and returns the single
 * long.
 */
package app.database;

import java.util.List;

import app.common.StringFormatter;
import app.db.messages.DatabaseQuery;
import app.flow.chunk.TaskAwaiter;
import app.support.SqlUtils;
import core.database.DatabaseReader;
import template.SqlTemplate;

public final class FolderTotalQuery extends DatabaseQuery<Long> {
  public final List folderIds;

  public FolderTotalQuery(List folderIds, kotlinx.coroutines.Job context) {
    super(context);
    this.folderIds = folderIds;
  }

  public FolderTotalQuery(java.util.Collection folderIds, kotlinx.coroutines.Job context) {
    // Copies the collection into a new ArrayList, so later changes to the source do not reach the
    // query. A null collection throws here.
    this(new java.util.ArrayList(folderIds), context);
  }

  @Override
  public Long read(DatabaseReader receiver) {
    // With folderIds [4, 9], count is 2 and the SQL gets " WHERE id NOT IN (" plus
    // sqlPlaceholders(2) plus ");". With no ids the statement just ends in ";".
    int count = TaskAwaiter.unboxOrZero(folderIds != null ? Integer.valueOf(folderIds.size()) : null);
    return receiver.executeInsert(SqlTemplate.format("\n        SELECT SUM(total) FROM folder\n    ", (count > 0) ? StringFormatter.concat(" WHERE id NOT IN (", SqlUtils.sqlPlaceholders(count), ");") : ";"), new BindAndQueryCallback(0, this));
  }
}
