/*
 * Builds a UsedSpace breakdown on the compute dispatcher and hands the Result to block through
 * launchSyncTask. App statistics come from checkForUpdate and attachment sizes from syncMessages.
 * The app's data size is then reduced by the attachment total.
 */
package app.storage3

import app.coroutine.launchSyncTask
import app.concurrent.DispatcherSet
import app.facade.ApplicationFacade
import app.mail.facade.MessageDataSource
import app.model2.UsedSpace
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import app.coroutine3.TutorialMessageMapper

class StorageUsedSpaceGetUseCase(
    private val fileRepository: DispatcherSet,
    private val statisticsRepository: ApplicationFacade,
    private val scope: MessageDataSource,
) : TypedFunction.FlowInvoker<UsedSpace>() {

    override fun invoke(
        scope: CoroutineScope,
        block: (Result<UsedSpace>) -> Unit,
    ) = launchSyncTask(
        scope,
        fileRepository.computeDispatcher,
        block,
        {
            // coroutineScope returns only after its async child finishes, so the statistics are
            // fetched before the file query starts.
            val statsDeferred = coroutineScope {
                async {
                    statisticsRepository.checkForUpdate()
                }
            }

            val filesDeferred = coroutineScope {
                async {
                    // The qualified this picks the field named scope, since the lambda parameter
                    // scope shadows it. The parameter, combined with the compute dispatcher, is
                    // what gets passed.
                    this@StorageUsedSpaceGetUseCase.scope.syncMessages(
                        scope + fileRepository.computeDispatcher,
                    )
                }
            }

            val stats = statsDeferred.await()
            val files = filesDeferred.await().value

            val codeSize = stats.codeSize
            val cacheSize = stats.cacheSize
            // For example, images 10, video 20, documents 5 and other 5 give 40, so a dataSize of
            // 100 becomes 60.
            val attachmentsSize = files.images + files.video + files.documents + files.other
            // Attachments are reported separately, so they are taken out of the app data size
            val dataSize = stats.dataSize - attachmentsSize

            UsedSpace(codeSize, cacheSize, dataSize, attachmentsSize)
        },
    )
}
