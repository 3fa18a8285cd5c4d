/*
 * Pairs the FOLDER_ADDED and FOLDER_MOVE merge key with a FolderMoveHandler taken from the
 * injected WrappingProvider each time get runs.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderMoveHandler;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.WrappingProvider;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddedSourceProvider implements Provider {

  public final WrappingProvider source;

  public FolderAddedSourceProvider(WrappingProvider source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // No cast is needed because the source is typed to return FolderMoveHandler; whether that
    // handler is new each time is up to the source.
    FolderMoveHandler handler = source.get();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.FOLDER_MOVE);
    return new Pair<>(key, handler);
  }

}
