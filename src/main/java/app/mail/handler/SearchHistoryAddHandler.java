/*
 * Merges a search history entry added on the server with a pending request to add one. Unless the
 * entries share an id or match on every search field, they are unrelated and MergeResults.of
 * carries both through. Matching entries resolve to exactly one survivor: the side with the later
 * time, comparing the entry's last-used time with the request time.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.SearchHistoryAdded;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class SearchHistoryAddHandler extends UserRequestMerger<SearchHistoryAdded, SearchHistoryAddUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        SearchHistoryAdded searchHistoryAdded = (SearchHistoryAdded) change;
        SearchHistoryAddUserRequest searchHistoryAddUserRequest = (SearchHistoryAddUserRequest) userRequest;
        SearchHistoryAddUserRequest.Arguments arguments = searchHistoryAddUserRequest.arguments;
        // The request's tokenized phrase serves as its identity and is compared with the change's
        // item id.
        String tokenizedPhrase = arguments.tokenizedPhrase;
        // Unrelated entries unless they share the id or all search criteria match
        if (!kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.itemId, tokenizedPhrase) && (!kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.phrase, arguments.phrase) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.phraseBody, arguments.phraseBody) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.phraseSubject, arguments.phraseSubject)
                || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.phraseSender, arguments.phraseSender) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.phraseRecipient, arguments.phraseRecipient) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.phraseAttachmentName, arguments.phraseAttachmentName) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.withAttachments, arguments.withAttachments)
                || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.withIcon, arguments.withIcon) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.unread, arguments.unread) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.timeSince, arguments.timeSince) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.timeBefore, arguments.timeBefore)
                || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.folderIdIncludeList, arguments.folderIdIncludeList) || !kotlin.jvm.internal.Intrinsics.areEqual(searchHistoryAdded.folderIdExcludeList, arguments.folderIdExcludeList))) {
            // Intrinsics.areEqual is null-safe, so two null fields count as equal. With different
            // ids, a difference in any one of the thirteen criteria makes the entries unrelated.
            return MergeResults.of(searchHistoryAdded, searchHistoryAddUserRequest);
        }
        long j = searchHistoryAdded.lastUsedAt;
        long j2 = searchHistoryAddUserRequest.getTime();
        // Ties keep the change: lastUsedAt 100 against request time 100 keeps only the change,
        // while 100 against 101 keeps only the request.
        ListWrapper iListWrapperMergeAndPreserve = j >= j2 ? new ListWrapper.SingletonList<>(searchHistoryAdded) : new ListWrapper.EmptyList<>();
        ListWrapper iListWrapperMergeAndPreserve2 = j2 > j ? new ListWrapper.SingletonList<>(searchHistoryAddUserRequest) : new ListWrapper.EmptyList<>();
        return new MergeResult(iListWrapperMergeAndPreserve, iListWrapperMergeAndPreserve2, false);
    }
}
