/*
 * Wraps a flow so that every collection of it collects the base flow through a filtering
 * collector, which forwards matching values to the downstream collector and silently drops the
 * rest.
 */
package app.mail.facade

import app.identity.IdentityRepository.SettingKey as NotificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [NotificationState.NOTIFICATION_ENABLED] values of [base].
 */
internal class FilteredFlow(
  private val base: Flow<NotificationState>,
) : Flow<NotificationState> {
  override suspend fun collect(collector: FlowCollector<NotificationState>) {
    // A new filtering collector is built on each collect call, so every collector gets its own
    // pass over the base flow.
    base.collect(FilteredFlowCollector(collector))
  }

  class FilteredFlowCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // The check uses equals on a generic value; anything else is skipped without ending
      // collection.
      if (value == NotificationState.NOTIFICATION_ENABLED) {
        collector.emit(value)
      }
    }
  }
}
