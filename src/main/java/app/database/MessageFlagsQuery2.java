/*
 * Reads the flags of the message with messageId. MultiActionCallback kind 0 binds messageId to the
 * single placeholder, and read narrows the resulting long to an int.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MessageFlagsQuery2 extends DatabaseQuery<Integer> {
  public final long messageId;

  public MessageFlagsQuery2(long messageId, kotlinx.coroutines.Job context) {
    super(context);
    this.messageId = messageId;
  }

  @Override
  public Integer read(DatabaseReader receiver) {
    return (int) receiver.executeInsert("\n        SELECT flags FROM message WHERE id = ?;\n    ", new MultiActionCallback(0, this));
  }
}
