/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting an ATTACHMENT_CLONE request with a
 * newly built AttachmentCloneHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentCloneHandler2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsAttachmentCloneProvider implements Provider {

  public AttachFlagsAttachmentCloneProvider() {
  }

  @Override
  public Object get() {
    // The handler needs no constructor arguments and is rebuilt on every call.
    AttachmentCloneHandler2 handler = new AttachmentCloneHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.ATTACHMENT_CLONE);
    return new Pair<>(key, handler);
  }

}
