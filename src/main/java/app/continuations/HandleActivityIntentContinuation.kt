/*
 * Turns an incoming intent into an action through the coordinator and reports it as IntentHandled.
 * It then dispatches the action if the activity is resumed, or stores it as the pending message
 * otherwise.
 */
package app.continuations

import android.content.Intent
import mainmodel.IntentHandled
import net.calrarex.mail.presentation.activity.main.MainActivity

suspend fun HandleActivityIntentContinuation(activity: MainActivity, intent: Intent) {
    val action = activity.coordinator.handle(intent)
    activity.sendEvent(IntentHandled(action))
    if (activity.resumed) {
        activity.dispatchOrQueue(action)
    } else {
        activity.pendingMessage = action
    }
}
