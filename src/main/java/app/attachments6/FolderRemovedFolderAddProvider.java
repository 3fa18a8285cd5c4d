/*
 * Pairs the FOLDER_REMOVED and FOLDER_ADD merge key with a handler fetched from the injected
 * FolderAddHandlerProvider on every get call.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderAddHandler3;
import app.mail.handler.FolderAddHandlerProvider;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRemovedFolderAddProvider implements Provider {

  public final FolderAddHandlerProvider source;

  public FolderRemovedFolderAddProvider(FolderAddHandlerProvider source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The cast throws ClassCastException if the source returns anything other than a
    // FolderAddHandler3; a null result is not rejected and ends up in the Pair.
    FolderAddHandler3 handler = (FolderAddHandler3) source.get();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_REMOVED, UserRequest.RequestType.FOLDER_ADD);
    return new Pair<>(key, handler);
  }

}
