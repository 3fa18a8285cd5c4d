/*
 * Saves, for the current message, whether its details are shown, each time the flag changes.
 */
package app.message.read

import app.mail.facade.ObservableValue

class DetailsShownObserver(
    initialValue: Boolean,
    val viewModel: MessageReadViewModel,
): ObservableValue<Boolean>(4, initialValue) {

    override fun afterChange(oldValue: Boolean, newValue: Boolean) {
        if (oldValue == newValue) return

        val messageStorage = viewModel.messageStorage
        val messageId = viewModel.message.id

        // True is stored as the string "true", and false is stored as null.
        messageStorage.store(messageId, "is_details_shown", if (newValue) newValue.toString() else null)
    }
}
