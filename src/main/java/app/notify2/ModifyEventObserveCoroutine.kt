/*
 * Collects the repository's notify-state flow and hands each message to observer through
 * ModifyEventCollector.
 */
package app.notify2
import app.continuations.PopupDismissContinuation

suspend fun ItemQuery.perform(observer: (app.notify.NotifyMessage) -> Unit) {
    repository.observeNotifyState()
        .collect(ModifyEventCollector(observer))
}
