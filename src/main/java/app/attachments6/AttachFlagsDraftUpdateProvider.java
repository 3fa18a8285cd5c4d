/*
 * Pairs the merge key for an ATTACH_FLAGS_CHANGED event meeting a DRAFT_UPDATE request with a
 * newly built DraftUpdateHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.DraftUpdateHandler2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachFlagsDraftUpdateProvider implements Provider {

  public AttachFlagsDraftUpdateProvider() {
  }

  @Override
  public Object get() {
    // The handler needs no constructor arguments and is rebuilt on every call.
    DraftUpdateHandler2 handler = new DraftUpdateHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_FLAGS_CHANGED, UserRequest.RequestType.DRAFT_UPDATE);
    return new Pair<>(key, handler);
  }

}
