/*
 * Pairs the merge key for a FOLDER_REMOVED event meeting a FOLDER_RENAME request with a newly
 * built FolderRenameHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderRenameHandler;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRemovedFolderRenameProvider implements Provider {

  public FolderRemovedFolderRenameProvider() {
  }

  @Override
  public Object get() {
    // The handler needs no constructor arguments, and a new one is built on every get call.
    FolderRenameHandler handler = new FolderRenameHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_REMOVED, UserRequest.RequestType.FOLDER_RENAME);
    return new Pair<>(key, handler);
  }

}
