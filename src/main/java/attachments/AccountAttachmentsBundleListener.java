/*
 * Handles a keyed Bundle result: for the key account_attachments_attachments it reads an account
 * id and a list of attachment ids, then passes both to the stored two-argument callback. Other
 * keys are ignored, and Unit is returned either way.
 */
package attachments;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountAttachmentsBundleListener implements Function2 {
   public final Function2 onAccountAttachmentsSelected;

   public AccountAttachmentsBundleListener(Function2 function2) {
      this.onAccountAttachmentsSelected = function2;
   }

   @Override
   public final Object invoke(Object key, Object arguments) {
      String requestKey = (String)key;
      Bundle bundle = (Bundle)arguments;
      if (requestKey.equals("account_attachments_attachments")) {
         Long accountId = bundle.getLong("account_id");
         ArrayList attachmentIds;
         // API 33 and later use the typed lookup in AttachmentIdsReader; older releases fall back
         // to the untyped getParcelableArrayList.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            attachmentIds = AttachmentIdsReader.getAttachmentIds(bundle);
         } else {
            attachmentIds = bundle.getParcelableArrayList("attachment_ids");
         }

         // A missing list skips the callback entirely.
         if (attachmentIds != null) {
            this.onAccountAttachmentsSelected.invoke(accountId, attachmentIds);
         }
      }

      return Unit.INSTANCE;
   }
}
