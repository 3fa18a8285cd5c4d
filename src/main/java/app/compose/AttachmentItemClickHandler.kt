package app.compose

/** A tapped attachment tile is sent to the view model as AttachmentClicked with its id. */
class AttachmentItemClickHandler(private val fragment: MessageComposeFragment) : (Long) -> Unit {
    override fun invoke(attachmentId: Long) {
        fragment.sendAction(ComposeEvent.AttachmentClicked(attachmentId))
    }
}
