package app.compose

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Every subject edit closes an open selection menu and is sent to the view model as the whole
 * new subject text.
 */
class SubjectTextWatcher(
    private val fragment: MessageComposeFragment,
    private val subjectText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.selectionController().clear()
        fragment.sendAction(ComposeEvent.SubjectChanged(subjectText.text.toString()))
    }
}
