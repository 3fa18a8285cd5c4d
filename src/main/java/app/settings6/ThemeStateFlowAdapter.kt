/*
 * Exposes a key flow narrowed to APPLICATION_THEME keys, which themeObserveCoroutine uses as its
 * change signal.
 */
package app.settings6

import app.settings7.GestureSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeStateFlowAdapter(
    private val source: Flow<GestureSettings.SettingKey>
) : Flow<GestureSettings.SettingKey> {
    override suspend fun collect(collector: FlowCollector<GestureSettings.SettingKey>) {
        // Each collect call gets its own filter.
        source.collect(ThemeStateFilterCollector(collector))
    }
}
