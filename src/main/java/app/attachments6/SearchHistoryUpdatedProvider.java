/*
 * Pairs the merge key for a SEARCH_HISTORY_UPDATED event meeting a SEARCH_HISTORY_ADD request with
 * a newly built SearchHistoryAddHandler3.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.SearchHistoryAddHandler3;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SearchHistoryUpdatedProvider implements Provider {

  public SearchHistoryUpdatedProvider() {
  }

  @Override
  public Object get() {
    SearchHistoryAddHandler3 handler = new SearchHistoryAddHandler3();
    // Same request type as the added and removed siblings, so only the event type keeps the three
    // keys distinct.
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.SEARCH_HISTORY_UPDATED, UserRequest.RequestType.SEARCH_HISTORY_ADD);
    return new Pair<>(key, handler);
  }

}
