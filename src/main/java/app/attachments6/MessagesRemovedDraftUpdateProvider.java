/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a DRAFT_UPDATE request with a newly
 * built DraftAddRecipientHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.DraftAddRecipientHandler;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedDraftUpdateProvider implements Provider {

  public MessagesRemovedDraftUpdateProvider() {
  }

  @Override
  public Object get() {
    // Each get call builds its own handler, so callers never share one.
    DraftAddRecipientHandler handler = new DraftAddRecipientHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.DRAFT_UPDATE);
    return new Pair<>(key, handler);
  }

}
