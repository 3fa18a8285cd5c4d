/*
 * Stores the given identities as address candidates, then refreshes the recipient state.
 */
package app.compose

class ListenIdentityListCoroutine(
    private val viewModel: MessageComposeViewModel,
    private val identities: List<IdentityEntry>
) {
    suspend operator fun invoke() {
        viewModel.stateHolder.setAddressCandidates(identities)
        viewModel.refreshRecipientState()
    }
}
