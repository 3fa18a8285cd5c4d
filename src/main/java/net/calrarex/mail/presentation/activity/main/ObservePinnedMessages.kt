/*
 * Suspends while passing every selection emitted for the conversation to a
 * PinnedMessagesCollector.
 */
package net.calrarex.mail.presentation.activity.main

internal suspend fun observePinnedMessages(viewModel: MainViewModel, conversationId: Long) {
    viewModel.observeSelection(conversationId).collect(PinnedMessagesCollector(viewModel))
}
