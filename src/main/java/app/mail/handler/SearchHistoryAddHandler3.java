/*
 * Merges a remote search history update with a local add request for the same phrase by keeping
 * only the side used more recently; pairs with different phrases go to MergeResults.of.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.SearchHistoryUpdated;
import kotlin.jvm.internal.Intrinsics;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.store.IndexStore;
import mail.modification.merge.MergeResults;

public final class SearchHistoryAddHandler3 extends UserRequestMerger<SearchHistoryUpdated, SearchHistoryAddUserRequest> {
  
  @Override
  public final MergeResult merge(Change delta, UserRequest request, IndexStore store) {
    SearchHistoryUpdated changeItem = (SearchHistoryUpdated)delta;
    SearchHistoryAddUserRequest requestItem = (SearchHistoryAddUserRequest)request;

    String skey = requestItem.arguments.phrase;
    // Intrinsics.areEqual compares null-safely, so two null values count as the same phrase.
    if (Intrinsics.areEqual(changeItem.itemId, skey)) {
      long ctime = changeItem.lastUsedAt;
      long rtime = requestItem.getTime();
      // The more recent side wins; on equal times the remote change is kept.
      ListWrapper<SearchHistoryUpdated> singletonList2 = ctime >= rtime
          ? new ListWrapper.SingletonList<>(changeItem)
          : new ListWrapper.EmptyList<>();
      // This test is the exact complement of the one above, so exactly one side survives: times
      // 500 and 500 keep the change and drop the request.
      ListWrapper<SearchHistoryAddUserRequest> singletonList = rtime > ctime
          ? new ListWrapper.SingletonList<>(requestItem)
          : new ListWrapper.EmptyList<>();
      return new MergeResult(singletonList2, singletonList, false);
    }

    return MergeResults.of(changeItem, requestItem);
  }
}
