/*
 * Persists the attachment download confirmation arguments for the current message whenever the
 * observed value changes. An unchanged value writes nothing, and null is stored as null.
 */
package app.message.read

import android.os.Parcelable
import app.attachment.download.AttachmentDownloadConfirmationAlertArguments
import app.mail.facade.ObservableValue

class AttachmentDownloadObserver(
    initialValue: Parcelable?,
    val viewModel: MessageReadViewModel,
): ObservableValue<Parcelable?>(
    4,
    initialValue
) {

    override fun afterChange(
        oldValue: Parcelable?,
        newValue: Parcelable?
    ) {
        if (oldValue == newValue) return

        // A non-null value must be AttachmentDownloadConfirmationAlertArguments, or this cast
        // throws.
        viewModel.messageStorage.store(
            viewModel.message.id,
            "attachment_download_confirmation_arguments",
            newValue as AttachmentDownloadConfirmationAlertArguments?
        )
    }
}
