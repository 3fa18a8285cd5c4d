package app.message.read

import app.di3.SingleFlowRunner
import app.inject.StringKeyedJob
import app.mail.MessageTranslatableContent
import app.body.BodyPresentationBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import translation.model.TranslationAction

/**
 * Prepares the body of one message for the action in force: the original body through the
 * dispatcher, a translated one through the repository. Each outcome is handed with its action to
 * the callback; resume starts the preparation the current state needs, if it is not running yet.
 */
class TranslatableContentPrepareHelper(
    val scope: CoroutineScope,
    val startTime: Long,
    val delay: Long,
    val repository: StringKeyedJob,
    val dispatcher: SingleFlowRunner,
    var state: TranslationAction,
    private val callback: Function3<Any?, Any?, Any?, Any?>,
) {
    var contentKey: String? = null
    var subject: String? = null
    var contentIds: Map<Long, Long> = emptyMap()
    var lastState: TranslationAction.Perform? = null
    var loadJob: Job? = null
    var syncJob: Job? = null
    var result: Result<Any?>? = null
    var data: Result<Any?>? = null

    fun resume() {
        val key = contentKey ?: return
        val action = state
        if (action is TranslationAction.Perform) {
            if (lastState != action) {
                syncJob?.cancel(null)
                // The translation reads the body itself; the text it takes is the subject, translated beside it.
                syncJob = scope.launch { startTranslatedContentPreparation(this@TranslatableContentPrepareHelper, action, subject.orEmpty()) }
            }
        } else if (result == null && loadJob == null) {
            loadJob = scope.launch { startOriginalBodyPreparation(this@TranslatableContentPrepareHelper, key) }
        } else if (result != null) {
            emitState(action)
        }
    }

    /** The original body comes as a builder and is paired with the subject here. */
    fun emitState(action: TranslationAction) {
        val outcome = (if (action is TranslationAction.Perform) data else result) ?: return
        val content = outcome.map { if (it is BodyPresentationBuilder) MessageTranslatableContent(subject, it) else it }
        callback.invoke(content, contentIds, action)
    }
}
