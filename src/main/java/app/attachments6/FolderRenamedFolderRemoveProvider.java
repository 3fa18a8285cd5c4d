/*
 * Pairs the merge key for a FOLDER_RENAMED event meeting a FOLDER_REMOVE request with a newly
 * built FolderRemoveHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderRemoveHandler2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRenamedFolderRemoveProvider implements Provider {

  public FolderRenamedFolderRemoveProvider() {
  }

  @Override
  public Object get() {
    // Nothing is cached between calls, so each consumer gets its own handler.
    FolderRemoveHandler2 handler = new FolderRemoveHandler2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_RENAMED, UserRequest.RequestType.FOLDER_REMOVE);
    return new Pair<>(key, handler);
  }

}
