/*
 * Shows the confirmation alert described by the arguments through the given FragmentManager.
 */
package app.attachment.download;

import androidx.fragment.app.FragmentManager;

public interface ConfirmationAlertDisplayer {
    void show(
            FragmentManager fragmentManager,
            AttachmentDownloadConfirmationAlertArguments arguments
    );
}
