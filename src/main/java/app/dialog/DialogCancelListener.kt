package app.dialog

import android.os.Bundle

/** Told when a dialog is cancelled rather than closed by a button. */
interface DialogCancelListener {
    fun onDialogCancelled(requestKey: String, key: String, result: Bundle?)
}
