/*
 * Returns the data settings (the mobile and Wifi autodownload entries and keepTime) to their
 * defaults through the private perform, which resetDataSettings calls.
 */
package app.settings6

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Eleven settings are reset, and each reset completes before the next one begins.
 */
private suspend fun SettingsDataHolder.perform() {
    // Each coroutineScope suspends until its launched child finishes, so the resets run one at a
    // time in the listed order, and joinAll finds every job already complete.
    joinAll(*arrayOf(
            coroutineScope { launch { settings.autodownloadMobile.reset() } },
            coroutineScope { launch { settings.autodownloadMobileImage.reset() } },
            coroutineScope { launch { settings.autodownloadMobileVideo.reset() } },
            coroutineScope { launch { settings.autodownloadMobileDocument.reset() } },
            coroutineScope { launch { settings.autodownloadMobileOther.reset() } },
            coroutineScope { launch { settings.autodownloadWifi.reset() } },
            coroutineScope { launch { settings.autodownloadWifiImage.reset() } },
            coroutineScope { launch { settings.autodownloadWifiVideo.reset() } },
            coroutineScope { launch { settings.autodownloadWifiDocument.reset() } },
            coroutineScope { launch { settings.autodownloadWifiOther.reset() } },
            coroutineScope { launch { settings.keepTime.reset() } }
        ))
}

/**
 * The reset the data settings screen starts from its "reset" dialog (settingsdata.FeatureSync):
 * every setting above goes back to its default, in the same order.
 */
suspend fun SettingsDataHolder.resetDataSettings() = perform()
