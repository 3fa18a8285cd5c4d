/*
 * Launches repository.fetchLanguages through launchSyncTask in the caller's scope and hands the
 * Result to the channel callback.
 */
package app.translation3

import app.coroutine.launchSyncTask
import app.translation.TranslationRepository
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import translation.model.Language

/**
 * UseCase получения скачанных языков перевода.
 */
class TranslationLanguagesDownloadedGetUseCase(
    val repository: TranslationRepository
) : TypedFunction.FlowInvoker<Collection<Language>>() {

    /**
     * The returned Job lets the caller cancel the fetch; EmptyCoroutineContext adds no extra
     * context elements.
     */
    override fun invoke(scope: CoroutineScope, channel: (Result<Collection<Language>>) -> Unit): Job {
        return launchSyncTask(
            scope = scope,
            dispatcher = EmptyCoroutineContext,
            consumer = channel
        ) {
            repository.fetchLanguages()
        }
    }
}
