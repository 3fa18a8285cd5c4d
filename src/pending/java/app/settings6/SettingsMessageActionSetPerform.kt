package app.settings6

import actions.MessageActionType as ModelItem

class SettingsMessageActionSetPerform(private val useCase: AttachmentListUseCase, private val actions: Array<ModelItem>) {
    suspend fun perform() {
        // Replaces the stored message actions setting with the given array.
        return useCase.settings.messageActions().set(
            value = actions
        )
    }
}
