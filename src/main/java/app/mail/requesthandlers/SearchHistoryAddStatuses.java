/*
 * The change types SearchHistoryAddHandler accepts as its single response.
 */
package app.mail.requesthandlers;

import app.draft.Change;

public final class SearchHistoryAddStatuses {
    public static final Change.EventType[] ACCEPTED_TYPES = {Change.EventType.SEARCH_HISTORY_ADDED, Change.EventType.SEARCH_HISTORY_UPDATED};
}
