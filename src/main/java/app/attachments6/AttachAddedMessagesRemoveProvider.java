/*
 * Pairs the merge key for an ATTACH_ADDED event meeting a MESSAGES_REMOVE request with a newly
 * built MessageRemoveHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveHandler;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachAddedMessagesRemoveProvider implements Provider {

  public AttachAddedMessagesRemoveProvider() {
  }

  @Override
  public Object get() {
    MessageRemoveHandler handler = new MessageRemoveHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_ADDED, UserRequest.RequestType.MESSAGES_REMOVE);
    // Returned as a raw Object, so the consumer must know the Pair's element types.
    return new Pair<>(key, handler);
  }

}
