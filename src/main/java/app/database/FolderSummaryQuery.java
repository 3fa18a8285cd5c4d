/*
 * Loads all folder rows with their seven stored columns, unfiltered and unordered.
 * CursorUtils.readCursorToList turns each row into a FolderData through MultiMapper(1).
 */
package app.database;

import app.attachment.sync.MultiMapper;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;

public final class FolderSummaryQuery extends DatabaseQuery<java.util.List<app.dynamic.FolderData>> {
  public FolderSummaryQuery(kotlinx.coroutines.Job context) {
    super(context);
  }

  @Override
  public java.util.List<app.dynamic.FolderData> read(DatabaseReader receiver) {
    androidx.sqlite.db.SupportSQLiteQueryBuilder qb = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("folder");
    // The cursor carries the columns in exactly this order, and this is the order the mapper
    // receives.
    qb.columns(new String[] {"id", "name", "visible", "position", "unread", "unseen", "total"});
    return CursorUtils.readCursorToList(receiver.query(qb.create()), new MultiMapper(1));
  }
}
