/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a MESSAGES_REMOVE request with a newly
 * built MessageRemoveHandler5.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveHandler5;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedMessagesRemoveProvider implements Provider {

  public MessagesRemovedMessagesRemoveProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so no instance is shared.
    MessageRemoveHandler5 handler = new MessageRemoveHandler5();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.MESSAGES_REMOVE);
    return new Pair<>(key, handler);
  }

}
