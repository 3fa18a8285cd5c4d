package mainmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messagelist.MessageEventsListener
import net.calrarex.mail.presentation.activity.main.MainViewModel

/** Hands each undo state of the main screen to the message list until the scope ends. */
class MessageEventsTask(
    private val viewModel: MainViewModel,
    private val listener: MessageEventsListener,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshSignal.collect { listener.onMessageEvent(it) }
    }
}
