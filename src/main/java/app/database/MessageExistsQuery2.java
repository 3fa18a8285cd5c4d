/*
 * Checks whether a message row with messageId exists, using SELECT EXISTS, which yields 1 or 0.
 * The SQL goes with ResultDispatcher(1, this) to receiver.executeInsert, and NumberUtils.toBoolean
 * turns the long result into a Boolean.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import app.mail.handler.ResultDispatcher;
import core.database.DatabaseReader;
import filter.NumberUtils;

public final class MessageExistsQuery2 extends DatabaseQuery<Boolean> {
  public final long messageId;

  public MessageExistsQuery2(long messageId, kotlinx.coroutines.Job context) {
    super(context);
    this.messageId = messageId;
  }

  @Override
  public Boolean read(DatabaseReader receiver) {
    return NumberUtils.toBoolean(receiver.executeInsert("\n        SELECT EXISTS(SELECT 1 FROM message WHERE id = ?);\n    ", new ResultDispatcher(1, this)));
  }
}
