package app.compose

/**
 * Handles creation of a new view.
 *
 * - Creates a snapshot from the state holder
 * - Posts it as an action if one was created
 */
private suspend fun MessageComposeViewModel.handleNewViewCreated() {
    // A null snapshot posts nothing. Otherwise exactly one action is posted.
    stateHolder.createSnapshot()?.let { actions.post(it) }
}
