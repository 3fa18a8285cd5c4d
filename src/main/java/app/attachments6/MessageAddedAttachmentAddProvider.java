/*
 * Pairs the merge key for a MESSAGE_ADDED event meeting an ATTACHMENT_ADD request with a newly
 * built AttachmentAddSequenceExtender.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentAddSequenceExtender;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageAddedAttachmentAddProvider implements Provider {

  public MessageAddedAttachmentAddProvider() {
  }

  @Override
  public Object get() {
    // The extender needs no constructor arguments and is rebuilt on every call, so no state
    // carries over.
    AttachmentAddSequenceExtender taskExtender = new AttachmentAddSequenceExtender();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGE_ADDED, UserRequest.RequestType.ATTACHMENT_ADD);
    return new Pair<>(key, taskExtender);
  }

}
