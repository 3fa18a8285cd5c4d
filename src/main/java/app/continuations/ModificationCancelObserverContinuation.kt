/*
 * Forwards each action state from the view model's refresh signal to the collector, suspending for
 * as long as collection runs.
 */
package app.continuations

import app.message.read.SizeAndStateFunction
import net.calrarex.mail.presentation.activity.main.MainViewModel

suspend fun ModificationCancelObserverContinuation(
    viewModel: MainViewModel,
    collector: SizeAndStateFunction,
) {
    viewModel.refreshSignal.collect { collector.invoke(it) }
}
