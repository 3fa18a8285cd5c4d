package app.attachments6;

import app.common.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageFlagsUpdateHandler;
import app.provider.Provider2;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Supplies a (MergeStrategyKey, handler) pair for FOLDER_ADDED with MESSAGES_CHANGE_FLAGS. The
 * handler is newly built on every call.
 */
public final class FolderAddedChangeFlagsProvider implements Provider2 {

  public FolderAddedChangeFlagsProvider() {
  }

  @Override
  public Object get() {
    MessageFlagsUpdateHandler handler = new MessageFlagsUpdateHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
    return new Pair<>(key, handler);
  }

}
