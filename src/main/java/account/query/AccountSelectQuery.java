/*
 * Recomputes selected for every account row. The value is true only where id equals the bound
 * parameter and state is 1, and it is not true in any other row.
 */
package account.query;

import app.db.messages.DatabaseWrite;
import app.mail.handler.SwitchDispatcher;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class AccountSelectQuery extends DatabaseWrite {
  public final Long accountId;

  public AccountSelectQuery(Long accountId) {
    super(null);
    this.accountId = accountId;
  }

  @Override public final Object write(StatementCachingDatabase db) {
    db.write("\n        UPDATE account \n        SET selected = (id = ? AND state = 1);\n    ",
        new SwitchDispatcher(5, this));
    return Unit.INSTANCE;
  }
}
