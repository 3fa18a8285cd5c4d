/*
 * Changes one account's state and, when updateSelected is set, recomputes the selected flag across
 * all accounts. Both statements go to writeAll as one list, with MailDbCallbacks(3, this)
 * supplying the bindings.
 */
package account.query;

import app.database.MailDbCallbacks;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class AccountStateUpdateQuery extends DatabaseWrite {
  public final long accountId;
  public final int state;
  public final boolean updateSelected;

  public AccountStateUpdateQuery(long accountId, int state, boolean updateSelected) {
    super(null);
    this.accountId = accountId;
    this.state = state;
    this.updateSelected = updateSelected;
  }

  @Override public final Object write(StatementCachingDatabase db) {
    java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
    // The state update is placed first, so that when the statements run in order the selection
    // statement sees the new state. An account moved away from state 1 then loses its selection.
    builder.add("\n        UPDATE account \n        SET state = ? \n        WHERE id = ?;\n    ");
    // Re-evaluates which account is selected after the state change
    if (updateSelected) {
      builder.add("\n        UPDATE account \n        SET selected = (id = ? AND state = 1);\n    ");
    }

    db.writeAll(kotlin.collections.CollectionsKt.build(builder), new MailDbCallbacks(3, this));

    return Unit.INSTANCE;
  }
}
