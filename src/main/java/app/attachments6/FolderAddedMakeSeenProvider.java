/*
 * Pairs the merge key for a FOLDER_ADDED event meeting a MESSAGES_MAKE_SEEN request with a newly
 * built MakeSeenMessageHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MakeSeenMessageHandler;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddedMakeSeenProvider implements Provider {

  public FolderAddedMakeSeenProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so no instance is shared.
    MakeSeenMessageHandler handler = new MakeSeenMessageHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.MESSAGES_MAKE_SEEN);
    return new Pair<>(key, handler);
  }

}
