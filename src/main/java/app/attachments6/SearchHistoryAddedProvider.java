/*
 * Pairs the merge key for a SEARCH_HISTORY_ADDED event meeting a SEARCH_HISTORY_ADD request with a
 * newly built SearchHistoryAddHandler.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.SearchHistoryAddHandler;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SearchHistoryAddedProvider implements Provider {

  public SearchHistoryAddedProvider() {
  }

  @Override
  public Object get() {
    // The handler needs no constructor arguments, and a new one is built on every call.
    SearchHistoryAddHandler handler = new SearchHistoryAddHandler();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.SEARCH_HISTORY_ADDED, UserRequest.RequestType.SEARCH_HISTORY_ADD);
    return new Pair<>(key, handler);
  }

}
