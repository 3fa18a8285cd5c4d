/*
 * Pairs the merge key for an ATTACH_ADDED event meeting a MESSAGES_CHANGE_FLAGS request with a
 * newly built MessageChangeFlagsHandler5.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeFlagsHandler5;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachAddedChangeFlagsProvider implements Provider {

  public AttachAddedChangeFlagsProvider() {
  }

  @Override
  public Object get() {
    // Nothing is cached between calls, so each consumer gets its own handler.
    MessageChangeFlagsHandler5 handler = new MessageChangeFlagsHandler5();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_ADDED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
    return new Pair<>(key, handler);
  }

}
