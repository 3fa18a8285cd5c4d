package app.cydevo

import app.contacts.model.Contact2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs when the watch of a handed-out color flow ends: the flow no longer receives color changes.
 */
internal class DataAccountManager(
    private val coordinator: DataAccountRenraFenCoordinator,
    private val accountId: String,
    private val colorFlow: MutableStateFlow<Contact2?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        coordinator.removeColorFlowLater(accountId, colorFlow)
    }
}
