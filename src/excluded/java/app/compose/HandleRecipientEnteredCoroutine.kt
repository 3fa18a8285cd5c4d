package app.compose

import app.coroutine3.awaitCallback2
import app.di.ValueJoiningProvider
import app.async.EmailPatterns
import net.calrarex.mail.common.model.mail.message.MessageAddress

/**
 * Handles the addition of a recipient via text input.
 *
 * Ignores blank input. Shows progress and clears the recipient input text.
 * If the trimmed input is a valid e-mail, resolves it via [contactResolver]
 * and adds it to the recipient list (To/CC/BCC) with the resolved name.
 *
 * - If invalid and `showErrorOnInvalid` is true, posts [ComposeAction.ShowInvalidRecipientError].
 * - If invalid, adds the trimmed input as the name with no address.
 * - Updates the progress state before adding the recipient.
 */
private suspend fun MessageComposeViewModel.handleRecipientEntered(
    address: String,
    recipient: RecipientType,
    showErrorOnInvalid: Boolean
) {
    // Empty or whitespace-only input returns before any progress or state change.
    if (address.isBlank()) return

    // Progress is shown only when a view state already exists.
    viewState.value?.let { viewState.value = it.copy(isProgressVisible = true) }
    actions.post(ComposeAction.SetRecipientInputText(recipient, ""))

    val messageAddress = address.trim().toString().let { trimmedAddress ->
        if (EmailPatterns.isValidEmail(trimmedAddress)) {
            isResolvingRecipient = true
            // getOrNull turns a failed or timed-out lookup into null, so both name parts passed on
            // are null.
            val resolvedContact = contactResolver.awaitCallback2(viewModelScope, timeoutMillis = timeoutMillis, trimmedAddress).getOrNull()
            // Cleared before isProgressRequired() is evaluated below.
            isResolvingRecipient = false
            MessageAddress(trimmedAddress, ValueJoiningProvider.joinNonBlank(resolvedContact?.name, resolvedContact?.email))
        } else {
            if (showErrorOnInvalid) {
                actions.post(ComposeAction.ShowInvalidRecipientError)
            }
            // Invalid input is still added, as a name-only entry with a null address.
            MessageAddress(address = null, name = trimmedAddress)
        }
    }
    viewState.value?.let { viewState.value = it.copy(isProgressVisible = isProgressRequired()) }

    applyRecipients(recipient, listOf(messageAddress), clearRecipients = false, isEditMode = false)
}
