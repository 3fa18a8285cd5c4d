/*
 * Passes the account id and current message id to pinInteractor.processBatch.
 */
package app.message.read

internal suspend fun handlePinButtonClicked(viewModel: MessageReadViewModel) {
    val messageId = viewModel.message.id
    viewModel.pinInteractor.processBatch(viewModel.accountId, messageId)
}
