/*
 * Turns each emitted list of pinned message indexes into display items. The raw list is stored on
 * the view model. Then every brief is requested through the repository in the view model's scope,
 * and all requests are awaited together. Each index whose brief loaded becomes one
 * PinnedMessageItem with fallback texts. Indexes whose load failed or came back empty are left
 * out, so the item list can be shorter than the input.
 */
package pinnedmessages

import androidx.lifecycle.viewModelScope
import app.coroutine3.asDeferredWithArg
import app.format2.FormattedText
import app.format2.NameSplitter
import app.mail.MessageIndex
import pinnedmessages2.PinnedMessageItem
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector

class PinnedMessagesCollector(
    private val viewModel: PinnedMessagesViewModel
) : FlowCollector<List<MessageIndex>> {
    override suspend fun emit(value: List<MessageIndex>) {
        viewModel.items = value
        val list = value
        // An empty list sends Dismiss and leaves the current view state unchanged.
        if (list.isEmpty()) {
            viewModel.eventLiveData.value = PinnedMessagesEffect.Dismiss.INSTANCE
            return
        }
        // All requests are started before any is awaited, and awaitAll returns results in input
        // order, so results[index] belongs to list[index].
        val deferredList = list.map { messageIndex ->
            viewModel.repository.asDeferredWithArg(viewModel.viewModelScope, messageIndex.briefId)
        }
        val results = deferredList.awaitAll()
        val itemList = ArrayList<PinnedMessageItem>()
        for ((index, item) in list.withIndex()) {
            val exception = results[index].exceptionOrNull()
            if (exception != null) {
                val briefId = item.briefId
            }
            val brief = results[index].getOrNull()?.orElse(null)
            if (brief != null) {
                val list2 = brief.senderList
                val firstSender = list2.firstOrNull()
                val id = item.id
                var nameOrDisplayName = firstSender?.name
                // A sender without a name falls back to its email; with no sender at all both are
                // null and the resource text below is used.
                if (nameOrDisplayName == null) {
                    nameOrDisplayName = firstSender?.email
                }
                val name = if (nameOrDisplayName != null && nameOrDisplayName.isNotEmpty()) {
                    FormattedText.PlainText(nameOrDisplayName)
                } else {
                    FormattedText.ResourceIdText(2131886551)
                }
                // isBlank treats a whitespace-only subject as missing, while the snippet check
                // below only catches an empty string.
                val subject = if (brief.subject.isBlank()) {
                    FormattedText.ResourceIdText(2131886554)
                } else {
                    FormattedText.PlainText(brief.subject)
                }
                val snippet = if (brief.snippet.isEmpty()) {
                    FormattedText.ResourceIdText(2131886553)
                } else {
                    FormattedText.PlainText(brief.snippet)
                }
                val isFlag8 = item.isFlag8
                val isFlag2 = item.isFlag2
                val isFlag20 = item.isFlag20
                val isFlag10 = item.isFlag10
                var splitName = firstSender?.email
                if (splitName == null) {
                    splitName = ""
                }
                val pair = NameSplitter.splitAtSpace(splitName, firstSender?.name, true)
                // The second flag is passed inverted.
                val messageItem = PinnedMessageItem(id, name, subject, snippet, isFlag8, !isFlag2, isFlag20, isFlag10, pair)
                itemList.add(messageItem)
            }
        }
        val stateLiveData = viewModel.stateLiveData
        // If the state has no value yet, the built list is dropped and nothing is shown.
        val currentState = stateLiveData.value ?: return
        // True only with two or more items, so a single loaded brief gives false.
        val bool = itemList.size > 1
        stateLiveData.value = PinnedMessagesViewState(bool, itemList)
    }
}
