/*
 * Pairs the merge key for a MESSAGES_REMOVED event meeting a DRAFT_SAVE request with a newly built
 * SaveDraftReducer.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.SaveDraftReducer;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedDraftSaveProvider implements Provider {

  public MessagesRemovedDraftSaveProvider() {
  }

  @Override
  public Object get() {
    // The reducer needs no constructor arguments and is rebuilt on every call.
    SaveDraftReducer handler = new SaveDraftReducer();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.DRAFT_SAVE);
    return new Pair<>(key, handler);
  }

}
