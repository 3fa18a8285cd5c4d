/*
 * Receives a keyed Bundle result and acts only on the attachments key, handing that bundle's
 * account id and attachment id list to the held RecipientsSubmitHandler; any other key is ignored.
 */
package app.attachments3;

import android.os.Build;
import android.os.Bundle;

import app.common.z_2;

import app.compose.RecipientsSubmitHandler;

import attachments.AttachmentIdsReader;

import java.util.ArrayList;

public final class AttachmentsBundleHandler implements r5.p_2 {
    public final RecipientsSubmitHandler attachments;

    public AttachmentsBundleHandler(RecipientsSubmitHandler attachments) {
        this.attachments = attachments;
    }

    @Override
    public final Object p(Object key, Object bundle) {
        String stringKey = (String) key;
        Bundle bundleValue = (Bundle) bundle;
        if (stringKey.equals("message_attachments_attachments")) {
            // Bundle.getLong returns 0 for an absent key, so a missing account id is passed on as
            // 0.
            Long accountId = bundleValue.getLong("account_id");
            ArrayList attachmentIdList;
            if (Build.VERSION.SDK_INT >= 33) {
                attachmentIdList = AttachmentIdsReader.getAttachmentIds(bundleValue);
            } else {
                attachmentIdList = bundleValue.getParcelableArrayList("attachment_ids");
            }

            // With no id list, nothing is forwarded, but z_2.a is still returned.
            if (attachmentIdList != null) {
                this.attachments.p(accountId, attachmentIdList);
            }
        }
        return z_2.a;
    }
}
