/*
 * Pairs the merge key for an ATTACH_ADDED event meeting a MESSAGES_CHANGE_ICON request with a
 * newly built MessageChangeIconHandler7.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler7;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachAddedChangeIconProvider implements Provider {

  public AttachAddedChangeIconProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so no instance is shared.
    MessageChangeIconHandler7 handler = new MessageChangeIconHandler7();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_ADDED, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
    return new Pair<>(key, handler);
  }

}
