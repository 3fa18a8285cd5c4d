/*
 * Forwards only APPLICATION_THEME setting keys to a downstream collector and drops every other
 * key.
 */
package app.settings6

import app.settings7.GestureSettings
import kotlinx.coroutines.flow.FlowCollector

class ThemeStateFilterCollector(
    private val downstream: FlowCollector<GestureSettings.SettingKey>
) : FlowCollector<GestureSettings.SettingKey> {
    override suspend fun emit(value: GestureSettings.SettingKey) {
        // Repeated keys are each forwarded.
        if (value == GestureSettings.SettingKey.APPLICATION_THEME) {
            downstream.emit(value)
        }
    }
}
