/*
 * Mirrors the context menu state into message storage under three keys for the current message. An
 * unchanged state writes nothing.
 */
package app.message.read

import app.mail.facade.ObservableValue

class ContextMenuObserver(
    initialValue: MessageReadViewModel.ContextMenuState?,
    val viewModel: MessageReadViewModel,
): ObservableValue<MessageReadViewModel.ContextMenuState?>(4, initialValue) {

    override fun afterChange(
        oldValue: MessageReadViewModel.ContextMenuState?,
        newValue: MessageReadViewModel.ContextMenuState?,
    ) {
        if (oldValue == newValue) return

        with(viewModel.messageStorage) {
            val messageId = viewModel.message.id

            // A non-null state writes its type name, data and metadata.
            if (newValue != null) {
                store(messageId, "context_menu_type", newValue.type.name)
                store(messageId, "context_menu_data", newValue.data)
                store(messageId, "context_menu_metadata", newValue.metadata)
            } else {
                // Clearing the state writes null under all three keys, not just the type.
                store(messageId, "context_menu_type", null)
                store(messageId, "context_menu_data", null)
                store(messageId, "context_menu_metadata", null)
            }
        }
    }
}
