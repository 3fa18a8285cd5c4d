package app.gesture.settings

import app.common.gesture.GestureSettings
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.gesture.GestureSettingsStore
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Reads the four swipe gesture settings into a single GestureSettings for a subscriber.
 */
class GestureSettingsLoader(
    val dispatcherHolder: DispatcherSet,
    val gestureSettings: GestureSettingsStore
) : TypedFunction.FlowInvoker<GestureSettings>() {

    override fun invoke(
        executor: CoroutineScope,
        subscriber: (GestureSettings?) -> Unit
    ): Job {
        // The store is read on computeDispatcher, not the caller's dispatcher. The built settings
        // are then delivered to subscriber.
        return launchSyncTask(
            executor,
            dispatcherHolder.computeDispatcher,
            subscriber
        ) {
            // Each gesture is read even if it was never stored, so the flag below is the only sign
            // that all four are real.
            val item0 = gestureSettings.leftSwipe().read()
            val item1 = gestureSettings.rightSwipe().read()
            val item2 = gestureSettings.leftLongSwipe().read()
            val item3 = gestureSettings.rightLongSwipe().read()

            // The settings count as set only when every gesture has been stored.
            GestureSettings(
                item0,
                item1,
                item2,
                item3,
                gestureSettings.leftSwipe().isSet()
                        && gestureSettings.rightSwipe().isSet()
                        && gestureSettings.leftLongSwipe().isSet()
                        && gestureSettings.rightLongSwipe().isSet()
            )
        }
    }
}
