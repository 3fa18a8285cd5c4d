/*
 * Pairs the merge key for an ATTACH_ADDED event meeting an ATTACHMENT_REMOVE request with a newly
 * built AttachmentRemoveHandler6.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentRemoveHandler6;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachAddedAttachmentRemoveProvider implements Provider {

  public AttachAddedAttachmentRemoveProvider() {
  }

  @Override
  public Object get() {
    // The handler needs no constructor arguments, and a new one is built on every get call.
    AttachmentRemoveHandler6 handler = new AttachmentRemoveHandler6();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_ADDED, UserRequest.RequestType.ATTACHMENT_REMOVE);
    return new Pair<>(key, handler);
  }

}
