package app.compose

import android.view.View

/** A tap on the attachments notice icon is reported as a click on the attachments title. */
class InfoClickListener(private val fragment: MessageComposeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.sendAction(ComposeEvent.AttachmentsTitleClicked.INSTANCE)
    }
}
