/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting an ATTACHMENT_REMOVE request with
 * a newly built AttachmentRemoveHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentRemoveHandler2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsAttachmentRemoveProvider implements Provider {

  public AttachFlagsAttachmentRemoveProvider() {
  }

  @Override
  public Object get() {
    // Each get call builds its own handler, so callers never share one.
    AttachmentRemoveHandler2 handler = new AttachmentRemoveHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.ATTACHMENT_REMOVE);
    return new Pair<>(key, handler);
  }

}
