/*
 * Reads the AttachmentExtendedId stored under "attachment_id" in a bundle; the class-typed
 * getParcelable returns null when the key is absent.
 */
package app.attachment.download;

import android.os.Bundle;

import app.attachment4.AttachmentExtendedId;

public final class AttachmentBundleHelper {
    public static Object getAttachmentId(Bundle bundle) {
        return bundle.getParcelable("attachment_id", AttachmentExtendedId.class);
    }
}
