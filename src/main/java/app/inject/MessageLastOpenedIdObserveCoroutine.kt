package app.inject
import app.continuations.MainStateHandler

private suspend fun MessageAddressesRepositoryHolder.messageLastOpenedIdObserveCoroutine(
    messageId: (Long) -> Unit,
    lastOpened: Long,
) {
    try {
        // Runs until the flow ends or throws; each value reaches messageId through the collector.
        repository.getStateFlow(lastOpened).collect(LastOpenedIdCollector(this, messageId))
    } catch (e: Throwable) {
        // any failure, cancellation included, just ends the observation
    }
}
