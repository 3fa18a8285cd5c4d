/*
 * Looks up content properties for a batch of Uris in the background and reports the resulting map
 * through a callback. invoke hands the retriever call to launchSyncTask on the compute dispatcher,
 * and copyFiles forwards to invoke with the same arguments. Both return the Job that
 * launchSyncTask starts.
 */
package app.content.props

import android.net.Uri
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.datacontent.PropertyRetriever
import app.usecase.TypedFunction
import content.ContentProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.coroutine3.TutorialMessageMapper

class RetrievePropertiesAction(
    private val provider: DispatcherSet,
    private val propertyLoader: PropertyRetriever,
) : TypedFunction.Invoker1<Iterable<Uri>, Map<Uri, ContentProperties>>() {

    override fun invoke(
        context: CoroutineScope,
        arg: Iterable<Uri>,
        callback: (Result<Map<Uri, ContentProperties>>) -> Unit,
    ): Job {
        // Only the retrieve call is run on the compute dispatcher; the caller's callback is passed
        // to launchSyncTask unchanged and receives the outcome as a Result.
        return launchSyncTask(context, provider.computeDispatcher, callback) {
            propertyLoader.retrieve(arg)
        }
    }

    /** invoke under the name the file picker calls with the picked uris: their sizes and names. */
    fun copyFiles(
        context: CoroutineScope,
        arg: Iterable<Uri>,
        callback: (Result<Map<Uri, ContentProperties>>) -> Unit,
    ): Job = invoke(context, arg, callback)
}
