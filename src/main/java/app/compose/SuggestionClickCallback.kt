package app.compose

import fenvedex.Recipient
import suggestions.RecipientSuggestionsView

/** A tapped suggestion is sent to the view model as the selected recipient of the field type. */
class SuggestionClickCallback(
    private val fragment: MessageComposeFragment,
    private val recipientType: RecipientType
) : RecipientSuggestionsView.ItemClickCallback {
    override fun onItemClick(recipient: Recipient) {
        fragment.sendAction(ComposeEvent.FenveDexSelected(recipientType, recipient))
    }
}
