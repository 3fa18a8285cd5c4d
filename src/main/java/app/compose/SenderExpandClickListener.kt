package app.compose

import android.view.View

/** A tap on the sender row asks the view model to open the sender selection. */
class SenderExpandClickListener(private val fragment: MessageComposeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.sendAction(ComposeEvent.SenderClicked.INSTANCE)
    }
}
