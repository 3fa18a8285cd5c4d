/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting a MESSAGES_REMOVE request with a
 * newly built MessageRemoveMerger.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveMerger;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsMessagesRemoveProvider implements Provider {

  public AttachFlagsMessagesRemoveProvider() {
  }

  @Override
  public Object get() {
    MessageRemoveMerger handler = new MessageRemoveMerger();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_REMOVE);
    // Returned as a raw Object, so the consumer must know the Pair's element types.
    return new Pair<>(key, handler);
  }

}
