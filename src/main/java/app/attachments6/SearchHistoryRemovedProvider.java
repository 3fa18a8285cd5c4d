/*
 * Pairs the merge key for a SEARCH_HISTORY_REMOVED event meeting a SEARCH_HISTORY_ADD request with
 * a newly built SearchHistoryAddHandler2.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.SearchHistoryAddHandler2;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SearchHistoryRemovedProvider implements Provider {

  public SearchHistoryRemovedProvider() {
  }

  @Override
  public Object get() {
    SearchHistoryAddHandler2 handler = new SearchHistoryAddHandler2();
    // The request type here is SEARCH_HISTORY_ADD; only the event type differs from the added and
    // updated siblings.
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.SEARCH_HISTORY_REMOVED, UserRequest.RequestType.SEARCH_HISTORY_ADD);
    return new Pair<>(key, handler);
  }

}
