/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a MESSAGES_MOVE request with a newly
 * built MoveMessagesHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MoveMessagesHandler;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedMessagesMoveProvider implements Provider {

  public MessagesRemovedMessagesMoveProvider() {
  }

  @Override
  public Object get() {
    // Nothing is cached between calls, so each consumer gets its own handler.
    MoveMessagesHandler handler = new MoveMessagesHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.MESSAGES_MOVE);
    return new Pair<>(key, handler);
  }

}
