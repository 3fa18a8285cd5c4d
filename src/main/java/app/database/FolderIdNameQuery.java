/*
 * Loads the id and name of every folder, with no filter or ordering, into a map from id to name.
 * The query's cursor goes to CursorUtils.readCursorToMap, and IdStringMapper(0) turns each row
 * into an entry.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;

public final class FolderIdNameQuery extends DatabaseQuery<java.util.Map<Long, String>> {
  public FolderIdNameQuery(kotlinx.coroutines.Job context) {
    super(context);
  }

  @Override
  public java.util.Map<Long, String> read(DatabaseReader receiver) {
    androidx.sqlite.db.SupportSQLiteQueryBuilder qb = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("folder");
    qb.columns(new String[] {"id", "name"});
    return CursorUtils.readCursorToMap(receiver.query(qb.create()), new IdStringMapper(0));
  }
}
