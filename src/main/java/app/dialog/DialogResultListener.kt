package app.dialog

import android.os.Bundle

/**
 * Told the result a dialog was closed with (onFragmentResult) or that a dialog's result was
 * ignored (onResultIgnored), by the dialog's request key and tag.
 */
interface DialogResultListener {
    fun onResultIgnored(dialogTag: String, requestKey: String, data: Bundle?)

    fun onFragmentResult(requestKey: String, dialogTag: String, data: Bundle?)
}
