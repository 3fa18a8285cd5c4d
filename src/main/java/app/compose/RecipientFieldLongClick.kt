package app.compose

import android.widget.EditText
import textselection.EditTextSelectionCallback

/**
 * A long press on a recipient row focuses its input and opens the text selection menu (paste,
 * select all...) for it through the screen's selection controller. The press is consumed.
 */
internal fun showRecipientSelectionMenu(fragment: MessageComposeFragment, field: EditText): Boolean {
    field.requestFocus()
    fragment.selectionController().show(field, EditTextSelectionCallback(field, field))
    return true
}
