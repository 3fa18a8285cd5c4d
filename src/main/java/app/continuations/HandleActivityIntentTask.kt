package app.continuations

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.presentation.activity.main.MainActivity

/** The activity's launch or new intent, handled in a coroutine of the activity's lifecycle scope. */
class HandleActivityIntentContinuation(
    private val activity: MainActivity,
    private val intent: Intent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HandleActivityIntentContinuation(activity, intent)
    }
}
