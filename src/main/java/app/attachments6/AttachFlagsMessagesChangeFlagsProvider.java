/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting a MESSAGES_CHANGE_FLAGS request
 * with a newly built MessageChangeFlagsHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeFlagsHandler2;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsMessagesChangeFlagsProvider implements Provider {

  public AttachFlagsMessagesChangeFlagsProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so no instance is shared.
    MessageChangeFlagsHandler2 handler = new MessageChangeFlagsHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
    return new Pair<>(key, handler);
  }

}
