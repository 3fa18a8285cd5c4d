package app.attachments6;

import app.common.Pair;
import app.draft.Change;
import app.mail.handler.AttachmentAddHandler;
import app.mail.handler.MergeStrategyKey;
import app.provider.Provider2;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * ATTACH_FLAGS_CHANGED with ATTACHMENT_ADD maps to AttachmentAddHandler, built fresh with no
 * constructor arguments on each call.
 */
public final class AttachFlagsAttachmentAddProvider implements Provider2 {

  public AttachFlagsAttachmentAddProvider() {
  }

  @Override
  public Object get() {
    AttachmentAddHandler handler = new AttachmentAddHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.ATTACHMENT_ADD);
    return new Pair<>(key, handler);
  }

}
