/*
 * Reads every row of the account table with ten named columns and turns the resulting cursor into
 * a list, parsing each row through ParseFunction(2).
 */
package account.query;

import kotlinx.coroutines.Job;

import app.core.util.CursorUtils;
import app.mail.handler.ParseFunction;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.DatabaseReader;
import core.database.ReadQuery;

public final class AccountFetchQuery extends ReadQuery {
  public AccountFetchQuery(Job ctx) {
    super(ctx);
  }

  @Override public final Object read(DatabaseReader db) {
    String[] columns = {"id", "email", "login_id", "analytics_token", "mail_session_token", "mail_poll_token", "avatar_file_id", "avatar_version", "state", "selected"};

    // No WHERE clause or ordering is set, so all accounts come back in the database's own order.
    // The columns array fixes the cursor's column order.
    SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("account");
    queryBuilder.columns(columns);

    return CursorUtils.readCursorToList(db.queryWithStatement(queryBuilder.create()), new ParseFunction(2));
  }
}
