package app.data

import app.concurrent.DispatcherSet
import app.mail.facade.MessageDataSource2
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction.Invoker1
import kotlinx.coroutines.CoroutineScope

class ForwardingConfirmRequest(
    private val dispatcher: DispatcherSet,
    private val useCase: MessageDataSource2
) : Invoker1<String, Boolean>() {
    override fun invoke(
        scope: CoroutineScope,
        address: String,
        callback: (Result<Boolean>) -> Unit
    ) = launchSyncTask(scope, dispatcher.io, callback) {
        // Normalized the same way as the add path, so lookups match regardless of case.
        val email = address.trim().lowercase()
        useCase.findById(email)
    }

    /**
     * Runs the lookup and hands a successful answer to onChecked; a failed lookup reports nothing.
     */
    fun check(scope: CoroutineScope, address: String, onChecked: (Boolean) -> Unit) =
        invoke(scope, address) { result -> result.onSuccess(onChecked) }

    /** invoke under the name SettingsForwardingAddViewModel calls. */
    fun confirm(scope: CoroutineScope, address: String, callback: (Result<Boolean>) -> Unit) =
        invoke(scope, address, callback)

    /** invoke under the name LanlatorViewModel calls. */
    fun execute(scope: CoroutineScope, address: String, callback: (Result<Boolean>) -> Unit) =
        invoke(scope, address, callback)
}
