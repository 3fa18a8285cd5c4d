/*
 * Pairs the FOLDER_MOVED and FOLDER_REMOVE merge key with a handler fetched from the injected
 * FolderFilterFactory on every get call.
 */
package app.attachments6;

import app.account.usecase.FolderFilterFactory;
import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.FolderRemoveHandler5;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderMovedFolderRemoveProvider implements Provider {

  public final FolderFilterFactory source;

  public FolderMovedFolderRemoveProvider(FolderFilterFactory source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The source's result is cast, so anything other than a FolderRemoveHandler5 throws
    // ClassCastException here, while null passes through into the Pair unchanged.
    FolderRemoveHandler5 handler = (FolderRemoveHandler5) source.get();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_MOVED, UserRequest.RequestType.FOLDER_REMOVE);
    return new Pair<>(key, handler);
  }

}
