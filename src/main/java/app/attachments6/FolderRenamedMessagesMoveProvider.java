/*
 * Pairs the merge key for a FOLDER_RENAMED event meeting a MESSAGES_MOVE request with a newly
 * built MessageMoveMerger.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveMerger;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRenamedMessagesMoveProvider implements Provider {

  public FolderRenamedMessagesMoveProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so no instance is shared.
    MessageMoveMerger handler = new MessageMoveMerger();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_RENAMED, UserRequest.RequestType.MESSAGES_MOVE);
    return new Pair<>(key, handler);
  }

}
