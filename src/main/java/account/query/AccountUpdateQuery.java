/*
 * Overwrites one account's tokens, avatar fields and state, and keeps login_id and selected when
 * their parameters are null. When updateSelected is set, it also recomputes selection for all
 * accounts. The statements are passed together to writeAll, with StatementBinder(2, this)
 * supplying the bindings.
 */
package account.query;

import app.db.StatementBinder;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class AccountUpdateQuery extends DatabaseWrite {
  public final long accountId;
  public final String loginId;
  public final Long avatarFileId;
  public final String analyticsToken;
  public final int state;
  public final boolean updateSelected;

  public AccountUpdateQuery(long accountId, String loginId, Long avatarFileId, String analyticsToken,
      int state, boolean updateSelected) {
    super(null);
    this.accountId = accountId;
    this.loginId = loginId;
    this.avatarFileId = avatarFileId;
    this.analyticsToken = analyticsToken;
    this.state = state;
    this.updateSelected = updateSelected;
  }

  @Override public final Object write(StatementCachingDatabase db) {
    java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
    // This statement has nine placeholders, and the optional second statement has one. The binder
    // must fill them in this order. Columns without COALESCE take the bound value as given, so
    // binding null there stores NULL in that column.
    builder.add("\n        UPDATE account \n        SET \n            login_id = COALESCE(?, login_id),\n            analytics_token = ?,\n            mail_session_token = ?,\n            mail_poll_token = ?,\n            avatar_file_id = ?,\n            avatar_version = ?,\n            state = ?,\n            selected = COALESCE(?, selected)\n        WHERE id = ?;\n    ");
    // Re-evaluates which account is selected after the update
    if (updateSelected) {
      builder.add("\n        UPDATE account \n        SET selected = (id = ? AND state = 1);\n    ");
    }

    db.writeAll(kotlin.collections.CollectionsKt.build(builder), new StatementBinder(2, this));

    return Unit.INSTANCE;
  }
}
