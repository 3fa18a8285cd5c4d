package app.settings6

import app.settings7.GestureSettings.SettingKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Observes the settings: each changed setting key is collected on the compute dispatcher and
 * delivered on the main dispatcher.
 */
fun AttachmentListLoader.observe(scope: CoroutineScope, observer: (SettingKey) -> Unit): Job =
    scope.launch(account.computeDispatcher) {
        settings.observeSettings().collect { key ->
            withContext(account.mainDispatcher) { observer(key) }
        }
    }
