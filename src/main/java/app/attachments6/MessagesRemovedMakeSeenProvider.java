/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a MESSAGES_MAKE_SEEN request with a
 * newly built MessageMakeSeenHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMakeSeenHandler2;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedMakeSeenProvider implements Provider {

  public MessagesRemovedMakeSeenProvider() {
  }

  @Override
  public Object get() {
    // A new handler is created on every get call; nothing is stored.
    MessageMakeSeenHandler2 handler = new MessageMakeSeenHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.MESSAGES_MAKE_SEEN);
    return new Pair<>(key, handler);
  }

}
