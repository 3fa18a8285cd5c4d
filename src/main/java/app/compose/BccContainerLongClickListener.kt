package app.compose

import android.view.View
import android.widget.EditText

/** Long press on the bcc row: the bcc input's text selection menu. */
class BccContainerLongClickListener(
    private val field: EditText,
    private val fragment: MessageComposeFragment
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = showRecipientSelectionMenu(fragment, field)
}
