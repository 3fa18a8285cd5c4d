package app.compose

/**
 * Handles Backspace input on a recipient field.
 *
 * If the state holder reports a change for the specified recipient,
 * resets its collapse mode to NONE.
 */
private suspend fun MessageComposeViewModel.handleRecipientBackspacePressed(recipient: RecipientType) {
    // Collapse mode is reset only when the toggle reports a change. Otherwise nothing happens.
    if (stateHolder.toggleRecipientListCollapse(recipient)) {
        setRecipientCollapseMode(recipient, MessageComposeViewModel.CollapseMode.NONE)
    }
}
