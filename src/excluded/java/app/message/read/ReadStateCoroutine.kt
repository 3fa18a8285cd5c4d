/*
 * Waits for the sender job, if one exists, then emits a message error and marks the message read
 * when storage does not contain it.
 */
package app.message.read

class ReadStateCoroutine(private val viewModel: MessageReadViewModel) {

    suspend fun run() {
        viewModel.sender?.join()

        var messageStorage: MessageStorage = viewModel.messageStorage
        var messageId: Long = viewModel.message.id
        if (!messageStorage.contains(messageId)) {
            viewModel.events.sendEvent(ViewEvent.ShowMessageError)
            messageStorage.setRead(messageId, read = true)
        }
    }


}
