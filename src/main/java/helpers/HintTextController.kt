package helpers

import android.view.View
import android.widget.TextView

/** Shows the compose body hint text while the body is empty and hides it otherwise. */
class HintTextController(val hintView: TextView) {
    fun setHint(text: CharSequence?) {
        hintView.text = text
    }

    fun setBodyEmpty(isEmpty: Boolean) {
        hintView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
