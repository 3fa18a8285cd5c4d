/*
 * Pairs the merge key for a MESSAGE_ADDED event meeting an ATTACHMENT_REMOVE request with a newly
 * built AttachmentRemoveSequenceExtender.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentRemoveSequenceExtender;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageAddedAttachmentRemoveProvider implements Provider {

  public MessageAddedAttachmentRemoveProvider() {
  }

  @Override
  public Object get() {
    // A new extender is created on every get call, and nothing is stored in the provider.
    AttachmentRemoveSequenceExtender taskExtender = new AttachmentRemoveSequenceExtender();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGE_ADDED, UserRequest.RequestType.ATTACHMENT_REMOVE);
    return new Pair<>(key, taskExtender);
  }

}
