/*
 * Validates the single Change answering a search-history-add request and passes it through
 * unchanged in a CollapseResult. The change must carry the request's marker and be of type
 * SEARCH_HISTORY_ADDED or SEARCH_HISTORY_UPDATED. A SearchHistoryAdded change must also keep the
 * requested item id as its old item id.
 */
package app.mail.requesthandlers;

import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.userrequest.collapse.CollapseResult;

import kotlin.jvm.internal.Intrinsics;

import app.draft.Change;

import app.draft.SearchHistoryAdded;

public final class SearchHistoryAddHandler extends UserRequestHandler<SearchHistoryAddUserRequest> {

    @Override
    public CollapseResult handle(UserRequest userRequest, LinkedList<Change> linkedList) {
        SearchHistoryAddUserRequest searchHistoryAddUserRequest = (SearchHistoryAddUserRequest) userRequest;
        // Requiring exactly one change guarantees that single below cannot fail.
        if (!(linkedList.size() == 1)) {
            throw new IllegalArgumentException("SEARCH_HISTORY_ADD UserRequest expects only one responding Change");
        }
        Change change = CollectionsKt.single(linkedList);
        if (!(!Intrinsics.areEqual(change.getMarker(), searchHistoryAddUserRequest.getMarker())) && ArraysKt.contains(SearchHistoryAddStatuses.ACCEPTED_TYPES, change.type)) {
            // Other change classes skip the id check and pass on marker and type alone.
            if (change instanceof SearchHistoryAdded) {
                SearchHistoryAdded searchHistoryAdded = (SearchHistoryAdded) change;
                String str = searchHistoryAddUserRequest.arguments.itemId;
                if (!Intrinsics.areEqual(searchHistoryAdded.oldItemId, str)) {
                    throw new IllegalArgumentException("SEARCH_HISTORY_ADDED Change was not extended properly");
                }
            }
            return new CollapseResult(linkedList);
        }
        throw new IllegalArgumentException("SEARCH_HISTORY_ADD UserRequest expects only one responding Change: SEARCH_HISTORY_ADDED or SEARCH_HISTORY_UPDATED");
    }
}
