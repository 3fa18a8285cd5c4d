package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.SytaBexReducer;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Pairs MESSAGES_REMOVED and DRAFT_SEND with SytaBexReducer. As in every sibling, the key puts
 * the event type first and the request type second.
 */
public final class MessagesRemovedSytaBexProvider implements Provider {

  public MessagesRemovedSytaBexProvider() {
  }

  @Override
  public Object get() {
    SytaBexReducer handler = new SytaBexReducer();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.DRAFT_SEND);
    return new Pair<>(key, handler);
  }

}
