package app.database;

import app.db.messages.DatabaseQuery;
import app.dialog.event.LoadHandler;
import core.database.DatabaseReader;

import java.util.List;
import java.util.Map;

public final class MessageIconsQuery extends DatabaseQuery<java.util.Map<Long, ?>> {
  public final List<Long> messageIds;
  public final boolean withDetails;

  public MessageIconsQuery(List<Long> messageIds, boolean withDetails, kotlinx.coroutines.Job context) {
    super(context);
    this.messageIds = messageIds;
    this.withDetails = withDetails;
  }

  @Override
  public java.util.Map<Long, ?> read(DatabaseReader receiver) {
    // Reads the icon column for each message id. Binding each id and shaping the resulting map are
    // left to LoadHandler kind 1.
    return (Map) receiver.executeForResult("\n        SELECT icon FROM message WHERE id = ?;\n    ", new LoadHandler(1, this));
  }
}
