package app.translation4

import app.mail.data.AccountModifyData
import app.translation4.DataTranslationModelManager.Companion.notifyModelsReady
import chunk.ChatEvent.EnvelopeView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resolves the languages of the entries in a modification and downloads
 * their models.
 */
internal class ModifiesCollector(
    private val manager: DataTranslationModelManager
) : FlowCollector<AccountModifyData> {
    override suspend fun emit(value: AccountModifyData) {
        // After the filter the casts cannot fail; empty bodies are dropped, detect misses are
        // dropped, and toSet downloads each language once.
        manager.notifyModelsReady(value
            .modifies
            .asSequence()
            .filter(ModifiedEventFilter)
            .filter { !(it as EnvelopeView).webviewBody.isNullOrEmpty() }
            .map { (it as EnvelopeView).webviewBody.orEmpty() }
            .toList()
            .mapNotNull { messageId ->
                manager.translator.detect(messageId)
            }
            .toSet())
    }
}
