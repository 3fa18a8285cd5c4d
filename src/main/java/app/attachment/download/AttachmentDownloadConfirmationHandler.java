/*
 * Contract for the download confirmation flow. It builds dialog arguments for a message's
 * attachment and maps an alert id, a pressed result id and data back to a ConfirmationResult. It
 * also checks, as a suspending call through a continuation, whether confirmation is needed.
 */
package app.attachment.download;

import android.os.Bundle;

import app.attachment4.AttachmentExtendedId;

public interface AttachmentDownloadConfirmationHandler {
    AttachmentDownloadConfirmationAlertArguments createConfirmationArguments(
            long messageId,
            AttachmentExtendedId attachmentExtendedId
    );

    ConfirmationResult handleAlertResult(
            String alertId,
            String resultId,
            Bundle data
    );

    Object isDownloadConfirmationRequired(
            long messageId,
            String flag,
            kotlin.coroutines.Continuation<? super Boolean> continuation
    );
}
