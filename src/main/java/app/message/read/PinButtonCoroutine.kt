package app.message.read

class PinButtonCoroutine(private val viewModel: MessageReadViewModel){

    suspend fun run() {
        val messageUpdater = viewModel.messageUpdater
        val webSocketSession = viewModel.folderId
        val message = viewModel.message

        // Passes the view model's folderId together with the message id.
        messageUpdater.refresh(webSocketSession, message.id)
    }
}
