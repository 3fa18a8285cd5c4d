package app.compose

import compose.state.ComposeState

/**
 * Handles click events on recipient layout views.
 *
 * - Waits for the pending recipient job if the recipient input is open
 * - Resets collapse mode if needed
 * - Posts focus event to the recipient's EditText
 */
private suspend fun MessageComposeViewModel.handleRecipientLayoutClicked(recipient: RecipientType) {
    // When the input is open, this suspends on the recipient channel first, so focus is requested
    // only after that returns.
    if (stateHolder.isRecipientInputOpen()) getRecipientChannel().m0()

    // Only a collapsed list is reset. Other modes are left unchanged.
    if (stateHolder.isRecipientListCollapsed(recipient)) {
        setRecipientCollapseMode(recipient, MessageComposeViewModel.CollapseMode.NONE)
    }

    // The `when` is exhaustive over RecipientType, so a new type must get a branch here.
    val composeState = when (recipient) {
        RecipientType.TO -> ComposeState.RecipientToEditTextState(needFocus = true, needKeyboard = true)
        RecipientType.CC -> ComposeState.RecipientCcEditTextState(needFocus = true, needKeyboard = true)
        RecipientType.BCC -> ComposeState.RecipientBccEditTextState(needFocus = true, needKeyboard = true)
    }
    actions.post(ComposeAction.RequestFocusForView(composeState))
}
