/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a MESSAGES_CHANGE_ICON request with a
 * newly built MessageChangeIconHandler6.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler6;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedChangeIconProvider implements Provider {

  public MessagesRemovedChangeIconProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so no instance is shared.
    MessageChangeIconHandler6 handler = new MessageChangeIconHandler6();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
    return new Pair<>(key, handler);
  }

}
