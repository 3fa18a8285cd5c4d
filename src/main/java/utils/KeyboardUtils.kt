package utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Closes the soft keyboard of the activity's window. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
