package app.attachment.download;

import q0.F_2;

/**
 * Displays a confirmation alert in the given fragment manager from the parcelable arguments.
 */
public interface ConfirmationAlertDisplayer {
    void show(
            F_2 fragmentManager,
            AttachmentDownloadConfirmationAlertArguments arguments
    );
}
