/*
 * Pairs the FOLDER_ADDED event type alone, with no request type and no MergeStrategyKey, with a
 * new FolderIdCorrector on each get call.
 */
package app.attachments6;

import kotlin.Pair;
import app.correction.FolderIdCorrector;
import app.draft.Change;
import javax.inject.Provider;

public final class FolderAddedDefaultProvider implements Provider {

  public FolderAddedDefaultProvider() {
  }

  @Override
  public Object get() {
    FolderIdCorrector value = new FolderIdCorrector();
    return new Pair<>(Change.EventType.FOLDER_ADDED, value);
  }

}
