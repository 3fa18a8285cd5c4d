/*
 * Pairs the FOLDER_MOVED and FOLDER_MOVE merge key with a handler fetched from the injected
 * ProviderFactory on every get call.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderMoveHandler2;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.ProviderFactory;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderMovedFolderMoveProvider implements Provider {

  public final ProviderFactory source;

  public FolderMovedFolderMoveProvider(ProviderFactory source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The cast throws ClassCastException if the factory yields anything other than a
    // FolderMoveHandler2; a null result passes through into the Pair.
    FolderMoveHandler2 handler = (FolderMoveHandler2) source.get();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_MOVED, UserRequest.RequestType.FOLDER_MOVE);
    return new Pair<>(key, handler);
  }

}
