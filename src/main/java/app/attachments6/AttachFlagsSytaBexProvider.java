package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.SytaBexHandler2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * ATTACH_FLAGS_CHANGED with DRAFT_SEND maps to SytaBexHandler2, the third handler class bound to
 * DRAFT_SEND here.
 */
public final class AttachFlagsSytaBexProvider implements Provider {

  public AttachFlagsSytaBexProvider() {
  }

  @Override
  public Object get() {
    SytaBexHandler2 handler = new SytaBexHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.DRAFT_SEND);
    return new Pair<>(key, handler);
  }

}
