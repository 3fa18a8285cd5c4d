/*
 * Reads the icon column of one message and passes AccountAttachmentsAction(this, 1) with the SQL.
 * The query has no Job context. The long result is cut to int and then to byte, so only its low 8
 * bits survive: 300 becomes 44.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MessageIconQuery extends DatabaseQuery<Byte> {
  public final long messageId;

  public MessageIconQuery(long messageId) {
    super(null);
    this.messageId = messageId;
  }

  @Override
  public Byte read(DatabaseReader receiver) {
    return (byte) (int) receiver.executeInsert("\n        SELECT icon FROM message WHERE id = ?;\n    ", new AccountAttachmentsAction(this, 1));
  }
}
