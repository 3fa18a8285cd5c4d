/*
 * Pairs the merge key for a FOLDER_ADDED event meeting a MESSAGES_CHANGE_ICON request with a newly
 * built MessageIconClearHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageIconClearHandler;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddedChangeIconProvider implements Provider {

  public FolderAddedChangeIconProvider() {
  }

  @Override
  public Object get() {
    // A new handler is created on every get call; nothing is stored.
    MessageIconClearHandler handler = new MessageIconClearHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
    return new Pair<>(key, handler);
  }

}
