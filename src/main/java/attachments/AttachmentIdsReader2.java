/*
 * Reads the AttachmentIdentifier array stored in a Bundle under the download-confirmation key, or
 * null if absent.
 */
package attachments;

import android.os.Bundle;

import app.attachment4.AttachmentIdentifier;

public final class AttachmentIdsReader2 {

    public static Object[] getAttachmentIds(Bundle bundle) {
        return bundle.getParcelableArray("download_confirmation_attachment_ids", AttachmentIdentifier.class);
    }
}
