/*
 * Reads the four gesture preferences (start and end, short and long) from the settings store on
 * the compute dispatcher and combines them into one GestureSettings value. The load is handed to
 * launchSyncTask together with the caller's scope and subscriber, and the returned Job is that
 * task's job.
 */
package app.gesture.settings

import app.gesture.GestureSettings
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.settings7.GestureSettings as GestureSettingsStore
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.coroutine3.TutorialMessageMapper

class GestureSettingsLoader(
    val dispatcherHolder: DispatcherSet,
    val gestureSettings: GestureSettingsStore
) : TypedFunction.FlowInvoker<GestureSettings>() {

    override fun invoke(
        executor: CoroutineScope,
        subscriber: (Result<GestureSettings>) -> Unit
    ): Job {
        // The whole block, both the value reads and the default checks, runs on computeDispatcher,
        // not on the caller's dispatcher.
        return launchSyncTask(
            executor,
            dispatcherHolder.computeDispatcher,
            subscriber
        ) {
            // Each read calls get() on that setting's accessor; the default checks below call the
            // same accessors again instead of reusing these results.
            val item0 = gestureSettings.startShortGesture().get()
            val item1 = gestureSettings.startLongGesture().get()
            val item2 = gestureSettings.endShortGesture().get()
            val item3 = gestureSettings.endLongGesture().get()

            // The settings count as default only when every gesture holds its default value.
            GestureSettings(
                item0,
                item1,
                item2,
                item3,
                gestureSettings.startShortGesture().isDefault()
                        && gestureSettings.startLongGesture().isDefault()
                        && gestureSettings.endShortGesture().isDefault()
                        && gestureSettings.endLongGesture().isDefault()
            )
        }
    }
}
