/*
 * Pairs the merge key for a FOLDER_ADDED event meeting a MESSAGES_CHANGE_FLAGS request with a
 * newly built MessageFlagsUpdateHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageFlagsUpdateHandler;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddedChangeFlagsProvider implements Provider {

  public FolderAddedChangeFlagsProvider() {
  }

  @Override
  public Object get() {
    // Nothing is cached between calls, so each consumer gets its own handler.
    MessageFlagsUpdateHandler handler = new MessageFlagsUpdateHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
    return new Pair<>(key, handler);
  }

}
