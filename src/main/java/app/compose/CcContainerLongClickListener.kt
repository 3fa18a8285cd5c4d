package app.compose

import android.view.View
import app.binding.ComposeScreenBinding

/** Long press on the cc row: the cc input's text selection menu. */
class CcContainerLongClickListener(private val fragment: MessageComposeFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean =
        showRecipientSelectionMenu(fragment, (fragment.binding as ComposeScreenBinding).ccEditText)
}
