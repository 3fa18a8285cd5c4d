package app.settings6

import actions.MessageActionType as ModelItem
import app.file.usecase.startPerform
import kotlin.coroutines.Continuation

class SettingsMessageActionSetPerform(private val useCase: AttachmentListUseCase, private val actions: Array<ModelItem>) : Function1<Any?, Any?> {
    suspend fun perform() {
        // Replaces the stored message actions setting with the given array.
        return useCase.settings.messageActions().set(
            value = actions
        )
    }

    // The Java view model passes a null completion last.
    constructor(useCase: AttachmentListUseCase, actions: Array<ModelItem>, completion: Continuation<*>?) : this(useCase, actions)

    // perform as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }
}
