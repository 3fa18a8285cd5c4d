/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting an ATTACHMENT_ADD request with a
 * newly built AttachmentAddHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentAddHandler;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsAttachmentAddProvider implements Provider {

  public AttachFlagsAttachmentAddProvider() {
  }

  @Override
  public Object get() {
    // A new handler is created on every get call; nothing is cached.
    AttachmentAddHandler handler = new AttachmentAddHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.ATTACHMENT_ADD);
    return new Pair<>(key, handler);
  }

}
