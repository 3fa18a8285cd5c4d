/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a MESSAGES_CHANGE_FLAGS request with a
 * newly built MessageFlagsBulkHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageFlagsBulkHandler;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedChangeFlagsProvider implements Provider {

  public MessagesRemovedChangeFlagsProvider() {
  }

  @Override
  public Object get() {
    // Nothing is cached between calls, so each consumer gets its own handler.
    MessageFlagsBulkHandler handler = new MessageFlagsBulkHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
    return new Pair<>(key, handler);
  }

}
