package app.cydevo

import app.contacts.model.Contact2 as Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AccountColorSyncLambda(
    private val coordinator: DataAccountRenraFenCoordinator,
    private val accountId: String,
    private val colorState: MutableStateFlow<Contact?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the coordinator writes this account's color into colorState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.updateColorFlow(accountId, colorState)
    }
}
