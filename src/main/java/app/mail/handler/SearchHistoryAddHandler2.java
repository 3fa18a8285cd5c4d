/*
 * Merges a search history removal change with a pending request that adds a phrase. If the removal
 * lists that phrase, the newer side wins. A change at least as new is kept whole and the request
 * is dropped. A newer request is kept, the phrase is taken out of the change, and the change
 * disappears if nothing remains. If the phrase is not listed, both pass through unchanged.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.List;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.SearchHistoryRemoved;
import kotlin.jvm.internal.Intrinsics;
import app.store.IndexStore;
import kotlin.collections.CollectionsKt;
import mail.modification.merge.MergeResult;
import mail.modification.merge.MergeResults;
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SearchHistoryAddHandler2 extends UserRequestMerger<SearchHistoryRemoved, SearchHistoryAddUserRequest> {

    @Override
    public final MergeResult merge(final Change change, final UserRequest abstractRequest, final IndexStore store) {
        final SearchHistoryRemoved changeReal = (SearchHistoryRemoved) change;
        final SearchHistoryAddUserRequest requestReal = (SearchHistoryAddUserRequest) abstractRequest;
        final SearchHistoryAddUserRequest.Arguments arguments = requestReal.arguments;
        final String query = arguments.phrase;
        final List<String> itemIdList = changeReal.itemIdList;
        if (CollectionsKt.contains(itemIdList, query)) {
            final long changeTime = changeReal.getTime();
            final long requestTime = requestReal.getTime();
            ListWrapper<SearchHistoryRemoved> changes;
            // Ties favour the removal. For example, change time 50 and request time 50 keep the
            // whole change and drop the request.
            if (changeTime >= requestTime) {
                changes = new ListWrapper.SingletonList<SearchHistoryRemoved>(changeReal);
            } else {
                final List<String> newItemIdList = new ArrayList<String>();
                for (final String itemId : itemIdList) {
                    if (!Intrinsics.areEqual(itemId, arguments.phrase)) {
                        newItemIdList.add(itemId);
                    }
                }
                // If the phrase was the only listed item, for example ["a"] with phrase "a", no
                // change remains.
                if (!newItemIdList.isEmpty()) {
                    changes = new ListWrapper.SingletonList<SearchHistoryRemoved>(new SearchHistoryRemoved(changeReal.getTime(),
                            changeReal.getMarker(), changeReal.isUserRequestResult(), newItemIdList));
                } else {
                    changes = new ListWrapper.EmptyList<SearchHistoryRemoved>();
                }
            }
            ListWrapper<SearchHistoryAddUserRequest> requests;
            if (requestTime > changeTime) {
                requests = new ListWrapper.SingletonList<SearchHistoryAddUserRequest>(requestReal);
            } else {
                requests = new ListWrapper.EmptyList<SearchHistoryAddUserRequest>();
            }
            // Exactly one of the two inputs' effects on this phrase survives, since the time
            // comparisons above are complementary.
            return new MergeResult(changes, requests, false);
        }
        return MergeResults.of(changeReal, requestReal);
    }
}
