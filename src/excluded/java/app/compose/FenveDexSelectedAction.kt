/*
 * Handles a choice from the recipient suggestion list for one field. A contact or group event is
 * matched against the view model's current suggestions and turned into addresses. A null event
 * finishes recipient input and clears the suggestion list state.
 */
package app.compose

import fenvedex.Recipient
import app.input.FenveDex
import app.text.formatName
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.message.MessageAddress

class FenveDexSelectedAction(
    private val event: FenveDex?,
    private val viewModel: MessageComposeViewModel,
    private val mode: RecipientType
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is FenveDex.Contact -> {
                // The event carries only an email, so the full contact is found in the current
                // suggestions. If the suggestions are null or none has that email, the action
                // returns and nothing changes, not even the typed text.
                val contact = viewModel.recipientSuggestions?.value
                    ?.filterIsInstance<Recipient.Contact>()
                    ?.firstOrNull { it.email == event.email }
                    ?: return
                // Clears the typed text in this field before the chosen address is added.
                viewModel.commands.value = ComposeCommand.SetRecipientText(mode, "")
                val name = formatName(contact.firstName, contact.lastName)
                viewModel.addRecipients(mode, listOf(MessageAddress(contact.email, name)), false, false)
                // Returning here skips the view state reset at the end, which only the null branch
                // reaches.
                return
            }
            is FenveDex.Group -> {
                val group = viewModel.recipientSuggestions?.value
                    ?.filterIsInstance<Recipient.Group>()
                    ?.firstOrNull { it.id == event.id }
                    ?: return
                viewModel.commands.value = ComposeCommand.SetRecipientText(mode, "")
                val addresses = group.contacts.map { contact ->
                    val name = formatName(contact.firstName, contact.lastName)
                    MessageAddress(contact.email, name)
                }
                val draftState = viewModel.draftState
                // Whether the target field already holds recipients is passed on to addRecipients.
                // The contact branch passes false there instead.
                val hasRecipients = when (mode) {
                    RecipientType.TO -> draftState.hasToRecipients()
                    RecipientType.CC -> draftState.hasCcRecipients()
                    RecipientType.BCC -> draftState.hasBccRecipients()
                }
                viewModel.addRecipients(mode, addresses, hasRecipients, true)
                return
            }
            // Reached only for a null event. Input is finished, then the suggestion list state is
            // cleared, unless viewState holds null.
            null -> viewModel.finishRecipientInput(true)
        }
        viewModel.viewState.value?.let { viewState ->
            viewModel.viewState.value = viewState.copy(fenveDexListViewState = null)
        }
    }
}
