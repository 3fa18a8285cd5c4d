/*
 * Passes each new translation action to the saved state handle and the sync controller, skipping
 * equal values.
 */
package app.message.read

import androidx.lifecycle.SavedStateHandle
import app.mail.facade.ObservableValue
import translation.model.TranslationAction

class TranslationActionObserver(
    initialValue: TranslationAction.Discard,
    val savedStateHandle: SavedStateHandle,
    val viewModel: MessageReadViewModel,
): ObservableValue<TranslationAction>(4, initialValue) {

    override fun afterChange(oldValue: TranslationAction, newValue: TranslationAction) {
        if (oldValue == newValue) return

        savedStateHandle.set("translation_action", newValue)
        // The controller's state is set to the new action before resume is called.
        with(viewModel.syncController) {
            state = newValue
            resume()
        }
    }
}
