package app.attachments6;

import app.common.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveMerger;
import app.provider.Provider2;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * FOLDER_RENAMED with MESSAGES_MOVE maps to MessageMoveMerger, constructed without arguments on
 * each call.
 */
public final class FolderRenamedMessagesMoveProvider implements Provider2 {

  public FolderRenamedMessagesMoveProvider() {
  }

  @Override
  public Object get() {
    MessageMoveMerger handler = new MessageMoveMerger();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_RENAMED, UserRequest.RequestType.MESSAGES_MOVE);
    return new Pair<>(key, handler);
  }

}
