/*
 * Refreshes the current message for the view model's account through its message updater.
 */
package app.message.read

class PinButtonCoroutine(private val viewModel: MessageReadViewModel){

    suspend fun run() {
        val messageUpdater = viewModel.messageUpdater
        val message = viewModel.message

        messageUpdater.refresh(viewModel.accountId, message.id)
    }
}
