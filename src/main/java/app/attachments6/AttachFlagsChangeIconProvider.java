/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting a MESSAGES_CHANGE_ICON request
 * with a newly built MessageChangeIconHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler2;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsChangeIconProvider implements Provider {

  public AttachFlagsChangeIconProvider() {
  }

  @Override
  public Object get() {
    // Nothing is stored between calls; every get returns a new Pair and a new handler.
    MessageChangeIconHandler2 handler = new MessageChangeIconHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
    return new Pair<>(key, handler);
  }

}
