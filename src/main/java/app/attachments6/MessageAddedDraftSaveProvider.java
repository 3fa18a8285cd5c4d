/*
 * Pairs the merge key for a MESSAGE_ADDED event meeting a DRAFT_SAVE request with a newly built
 * DraftSaveHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.DraftSaveHandler;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageAddedDraftSaveProvider implements Provider {

  public MessageAddedDraftSaveProvider() {
  }

  @Override
  public Object get() {
    // The handler needs no constructor arguments and is rebuilt on every call.
    DraftSaveHandler handler = new DraftSaveHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGE_ADDED, UserRequest.RequestType.DRAFT_SAVE);
    return new Pair<>(key, handler);
  }

}
