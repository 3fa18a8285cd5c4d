package app.compose

import android.view.View

/** A tap on the cc row outside its chips is reported as a click on the cc recipient layout. */
class CcContainerClickListener(private val fragment: MessageComposeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.sendAction(ComposeEvent.RecipientLayoutClicked(RecipientType.CC))
    }
}
