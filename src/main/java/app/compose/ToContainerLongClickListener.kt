package app.compose

import android.view.View
import app.binding.ComposeScreenBinding

/** Long press on the "to" row: the "to" input's text selection menu. */
class ToContainerLongClickListener(private val fragment: MessageComposeFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean =
        showRecipientSelectionMenu(fragment, (fragment.binding as ComposeScreenBinding).toField)
}
