/*
 * Pairs the merge key for a MESSAGE_ADDED event meeting an ATTACHMENT_CLONE request with a newly
 * built AttachmentCloneSequenceExtender.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentCloneSequenceExtender;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageAddedAttachmentCloneProvider implements Provider {

  public MessageAddedAttachmentCloneProvider() {
  }

  @Override
  public Object get() {
    // Each get call builds its own extender, so separate callers never share one instance.
    AttachmentCloneSequenceExtender taskExtender = new AttachmentCloneSequenceExtender();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGE_ADDED, UserRequest.RequestType.ATTACHMENT_CLONE);
    return new Pair<>(key, taskExtender);
  }

}
