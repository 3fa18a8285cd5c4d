/*
 * Pairs the FOLDER_MOVED and FOLDER_ADD merge key with a handler fetched from the injected
 * HandlerProvider2 each time get runs.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderAddRequestHandler;
import app.mail.handler.HandlerProvider2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderMovedFolderAddProvider implements Provider {

  public final HandlerProvider2 source;

  public FolderMovedFolderAddProvider(HandlerProvider2 source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The cast throws ClassCastException if the source returns anything other than a
    // FolderAddRequestHandler; a null result passes through into the Pair.
    FolderAddRequestHandler handler = (FolderAddRequestHandler) source.get();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_MOVED, UserRequest.RequestType.FOLDER_ADD);
    return new Pair<>(key, handler);
  }

}
