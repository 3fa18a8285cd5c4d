/*
 * Pairs the merge key for a FOLDER_ADDED event meeting a MESSAGES_MOVE request with a newly built
 * MoveMessageReducer2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MoveMessageReducer2;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddedMessagesMoveProvider implements Provider {

  public FolderAddedMessagesMoveProvider() {
  }

  @Override
  public Object get() {
    // The reducer needs no constructor arguments and is rebuilt on every call.
    MoveMessageReducer2 handler = new MoveMessageReducer2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.MESSAGES_MOVE);
    return new Pair<>(key, handler);
  }

}
