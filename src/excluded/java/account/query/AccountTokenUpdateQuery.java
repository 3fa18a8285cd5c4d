/*
 * Writes one account row's login, three tokens, state and selection in a single UPDATE. COALESCE
 * keeps the stored login_id and selected when their bound value is null, while the tokens and
 * state take the bound value as is, null included.
 */
package account.query;

import app.db.messages.DatabaseWrite;
import app.dispatch.SwitchFunction;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class AccountTokenUpdateQuery extends DatabaseWrite {
  public final LinkedHashMap columns;

  public AccountTokenUpdateQuery(LinkedHashMap columns) {
    super(null);
    this.columns = columns;
  }

  @Override public final Object write(StatementCachingDatabase db) {
    db.write("\n        UPDATE account \n        SET \n            login_id = COALESCE(?, login_id),\n            analytics_token = ?,\n            mail_session_token = ?,\n            mail_poll_token = ?,\n            state = ?,\n            selected = COALESCE(?, selected)\n        WHERE id = ?;\n    ",
        new SwitchFunction(4, this));
    return Unit.INSTANCE;
  }
}
