package attachments;

import android.os.Bundle;

import java.util.ArrayList;

import app.attachment4.AttachmentIdentifier;

// Holds the typed Bundle lookup that needs API 33.
public final class AttachmentIdsReader {
   public static ArrayList getAttachmentIds(Bundle bundle) {
      // Returns null when the key is absent or holds another type.
      return bundle.getParcelableArrayList("attachment_ids", AttachmentIdentifier.class);
   }
}
