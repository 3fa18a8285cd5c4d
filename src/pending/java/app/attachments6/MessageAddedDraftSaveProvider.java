package app.attachments6;

import app.common.Pair;
import app.draft.Change;
import app.mail.handler.DraftSaveHandler;
import app.mail.handler.MergeStrategyKey;
import app.provider.Provider2;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * MESSAGE_ADDED with DRAFT_SAVE maps to DraftSaveHandler, while MESSAGES_REMOVED with DRAFT_SAVE
 * uses SaveDraftReducer instead.
 */
public final class MessageAddedDraftSaveProvider implements Provider2 {

  public MessageAddedDraftSaveProvider() {
  }

  @Override
  public Object get() {
    DraftSaveHandler handler = new DraftSaveHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.MESSAGE_ADDED, UserRequest.RequestType.DRAFT_SAVE);
    return new Pair<>(key, handler);
  }

}
