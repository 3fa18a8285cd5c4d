/*
 * Passes a per-message icon query with LoadHandler(1, this) to receiver.executeForResult and
 * returns the result as a map keyed by Long. The id list and the detail flag are each stored in
 * two fields that hold the same values.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import app.dialog.event.LoadHandler;
import core.database.DatabaseReader;

import java.util.List;
import java.util.Map;

public final class MessageIconsQuery extends DatabaseQuery<java.util.Map<Long, ?>> {
  public final List<Long> messageIds;
  public final boolean withDetails;
  // The same values under the names LoadHandler and RetryHandler read.
  public final List<Long> ids;
  public final boolean enabled;

  public MessageIconsQuery(List<Long> messageIds, boolean withDetails, kotlinx.coroutines.Job context) {
    super(context);
    this.messageIds = messageIds;
    this.withDetails = withDetails;
    this.ids = messageIds;
    this.enabled = withDetails;
  }

  @Override
  public java.util.Map<Long, ?> read(DatabaseReader receiver) {
    return (Map) receiver.executeForResult("\n        SELECT icon FROM message WHERE id = ?;\n    ", new LoadHandler(1, this));
  }
}
