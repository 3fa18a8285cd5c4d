package app.sheet

import android.os.Bundle

/** Receives the button a dialog was closed with, by the dialog's request key. */
interface DialogResultListener {
    fun onDialogResult(requestKey: String, key: String, result: Bundle?)
}
