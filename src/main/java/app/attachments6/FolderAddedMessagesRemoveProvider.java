/*
 * Pairs the merge key for a FOLDER_ADDED event meeting a MESSAGES_REMOVE request with a newly
 * built RemoveMessageUpdateReducer.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.RemoveMessageUpdateReducer;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddedMessagesRemoveProvider implements Provider {

  public FolderAddedMessagesRemoveProvider() {
  }

  @Override
  public Object get() {
    // Each get call builds its own reducer, so callers never share one.
    RemoveMessageUpdateReducer handler = new RemoveMessageUpdateReducer();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.MESSAGES_REMOVE);
    return new Pair<>(key, handler);
  }

}
