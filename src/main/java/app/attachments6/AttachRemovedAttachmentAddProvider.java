/*
 * Pairs the merge key for an ATTACH_REMOVED event meeting an ATTACHMENT_ADD request with a newly
 * built AttachmentAddExtender.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentAddExtender;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachRemovedAttachmentAddProvider implements Provider {

  public AttachRemovedAttachmentAddProvider() {
  }

  @Override
  public Object get() {
    // The extender needs no constructor arguments, and a new one is built on every get call.
    AttachmentAddExtender taskExtender = new AttachmentAddExtender();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_REMOVED, UserRequest.RequestType.ATTACHMENT_ADD);
    return new Pair<>(key, taskExtender);
  }

}
