/*
 * Shows the attachment download confirmation dialog built from the given arguments. The alert id
 * serves both as the builder's tag and as the fragment tag. The message fills a template with the
 * plain file name and a size formatted with decimals. The confirm and cancel buttons report the
 * arguments' confirm id or "cancel", and the data bundle goes along as the callback bundle.
 */
package app.attachment.download;

import android.os.Bundle;

import app.alert.AlertDialogFragment;
import app.attachment5.NoOpPairMapper;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import net.calrarex.mail.R;

import androidx.fragment.app.FragmentManager;

public final class AttachmentDownloadConfirmationAlertShower implements ConfirmationAlertDisplayer {

    @Override
    public void show(FragmentManager fragmentManager, AttachmentDownloadConfirmationAlertArguments args) {
        String tag = args.alertId;
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(tag);

        // Only show the alert if one with the same tag is not already present
        if (fragmentManager.findFragmentByTag(tag) == null) {
            builder.setTitleResource(R.string.confirmation_needed_title);

            FormattedText[] msgArgs = new FormattedText[2];

            String fileName = args.attachmentName;
            msgArgs[0] = new FormattedText.PlainText(fileName);

            long attachSize = args.attachmentSize;
            NoOpPairMapper mapper = new NoOpPairMapper();
            msgArgs[1] = FileSizeFormatter.formatBytesWithDecimals(attachSize, mapper);

            // The template arguments go in list order, file name first and size second.
            FormattedText msgText = new FormattedText.TemplatedCompositeText(
                    R.string.attachment_confirmation_message,
                    kotlin.collections.CollectionsKt.listOf(msgArgs)
            );

            builder.message = msgText;

            String positiveId = args.confirmButtonId;
            builder.addButton(R.string.confirm_button, positiveId);
            builder.addButton(R.string.cancel, "cancel");

            Bundle callbackBundle = args.data;
            builder.callbackBundle = callbackBundle;

            builder.cancellable = true;
            // show uses the same tag that the presence check looked up, so calling this again
            // while the dialog is up does nothing.
            builder.show(fragmentManager, tag);
        }
    }
}
