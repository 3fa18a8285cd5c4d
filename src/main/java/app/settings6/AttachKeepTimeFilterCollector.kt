/*
 * Forwards only ATTACH_KEEP_TIME setting keys to a downstream collector and silently drops all
 * other keys.
 */
package app.settings6

import app.settings7.GestureSettings
import kotlinx.coroutines.flow.FlowCollector

class AttachKeepTimeFilterCollector(
    private val downstream: FlowCollector<GestureSettings.SettingKey>
) : FlowCollector<GestureSettings.SettingKey> {
    override suspend fun emit(value: GestureSettings.SettingKey) {
        // Duplicates are not collapsed: each matching emission is forwarded.
        if (value == GestureSettings.SettingKey.ATTACH_KEEP_TIME) {
            downstream.emit(value)
        }
    }
}
