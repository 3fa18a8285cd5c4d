package dialogs

import android.os.Bundle

/** Told when an alert dialog shows and when it closes, by its key, the button prefix and its data. */
interface AlertListener {
    fun onAlertShown(key: String, prefix: String?, value: Bundle?)

    fun onAlertClosed(key: String, prefix: String?, value: Bundle?)
}
