package app.cydevo

import kotlin.coroutines.Continuation

import app.contacts.model.Contact2 as Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AccountColorSyncLambda(
    private val coordinator: DataAccountRenraFenCoordinator,
    private val accountId: String,
    private val colorState: MutableStateFlow<Contact?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        coordinator: DataAccountRenraFenCoordinator,
        accountId: String,
        colorState: MutableStateFlow<Contact?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(coordinator, accountId, colorState)

    /**
     * The scope argument is not used; the coordinator writes this account's color into colorState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.updateColorFlow(accountId, colorState)
    }
}
