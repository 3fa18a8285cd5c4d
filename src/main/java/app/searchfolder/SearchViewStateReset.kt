package app.searchfolder

import app.messagelist2.MessageItemListData
import net.calrarex.mail.presentation.view.selsatia.ComposeState

/**
 * The search screen's state under the names SearchChangedCoroutine uses: suggestions visible is the
 * start state's transparent background with header and filter tabs hidden, results visible shows
 * the header; the state holds no selected message, so [selectedMessage] only stands for the reset.
 */
fun MessagesSearchViewState.copy(
    isLoading: Boolean,
    messageListState: MessageItemListData,
    @Suppress("UNUSED_PARAMETER") selectedMessage: Any?,
    errorMessage: Int?,
    isRefreshing: Boolean,
    composeState: ComposeState,
    isSuggestionsVisible: Boolean,
    isResultsVisible: Boolean,
    isEmptyResult: Boolean,
): MessagesSearchViewState = MessagesSearchViewState(
    actionBarModeWithFolderId,
    headerNameWithFolderId,
    isResultsVisible,
    isHeaderFilterEnabled,
    isHeaderSelectVisible,
    isHeaderSelectEnabled,
    messageListState,
    if (isEmptyResult) emptyDrawableResourceId else null,
    errorMessage ?: if (isEmptyResult) emptyTextResourceId else null,
    selectAllTextResourceId,
    isComposeButtonVisible,
    isLoading || isRefreshing,
    composeState,
    isSelectModeEnabled,
    isSuggestionsVisible,
    isResultsVisible && areFilterTabsVisible,
    areFilterTabsActive,
    folderTabName,
    suggestionElementList,
)
