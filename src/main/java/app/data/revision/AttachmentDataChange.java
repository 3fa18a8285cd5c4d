/*
 * Applies a flags-changed event that may carry a new file id and/or preview file id to the one
 * attachment whose id matches the event. The draft's attachment map is copied only if that
 * attachment is found, using a lazy copy that starts from the entries already walked past. The
 * result is the draft with the new map, a diff marked as an attachments update, and the unchanged
 * event list. It returns null when the message id differs or neither id is flagged.
 */
package app.data.revision;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import app.mail.MessageDraftDiffBuilder;
import app.support.SqlUtils;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentDataChange implements kotlin.jvm.functions.Function3 {
   public final ChatEvent.MessageFlagsChangedEvent action;

   public AttachmentDataChange(ChatEvent.MessageFlagsChangedEvent action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object draftValue, Object diffValue, Object eventsValue) {
      MessageDraftData messageDraft = (MessageDraftData) draftValue;
      MessageDraftDiff messageDiff = (MessageDraftDiff) diffValue;
      List eventList = (List) eventsValue;
      ChatEvent.MessageFlagsChangedEvent event = action;
      if (messageDraft.messageId == event.messageId) {
         boolean fileIdChanged = event.hasFileId;
         boolean previewChanged = event.hasPreviewFileId;
         // With neither flag set there is nothing to change, so control falls through to the null
         // return.
         if (previewChanged || fileIdChanged) {
            Map<Long, Attachment> attachments = messageDraft.attachments;
            Iterator<Map.Entry<Long, Attachment>> iterator = attachments.entrySet().iterator();
            // The counter counts entries already visited, and the lazy copy reads it on first
            // access. NONE mode skips locking because the lazy lives only inside this call.
            kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
            FirstEntriesCopy firstEntries = new FirstEntriesCopy(attachments, counter);
            kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, firstEntries);
            while (iterator.hasNext()) {
               Map.Entry entry = iterator.next();
               Object key = entry.getKey();
               Attachment value = (Attachment) entry.getValue();
               if (((Number) key).longValue() == event.attachmentId) {
                  // Example: keys 5, 7, 9 and attachment id 7. Entry 5 does not match, so no copy
                  // exists yet and the counter becomes 1. At 7 the copy is created holding entry
                  // 5, then 7 is replaced. Entry 9 is added because the copy now exists.
                  Map copied = (Map) lazy.getValue();
                  Object putKey = entry.getKey();
                  Object attachmentKey = entry.getKey();
                  Attachment attachment = (Attachment) entry.getValue();
                  ((Number) attachmentKey).longValue();
                  // Only the flagged ids are taken from the event; each unflagged id keeps the
                  // attachment's current value.
                  copied.put(putKey, Attachment.copy(attachment, 0L, 0L, 0, previewChanged ? event.previewFileId : attachment.previewFileId, fileIdChanged ? event.fileId : attachment.fileId, 63));
               } else if (lazy.isInitialized()) {
                  ((Map) lazy.getValue()).put(entry.getKey(), entry.getValue());
               }
               // This increment must come after the entry is handled, so the copy made at a match
               // holds exactly the entries before it.
               counter.element++;
            }
            // If no key matched, the copy was never built and the original map is reused as is.
            MessageDraftData updated = SqlUtils.copy(messageDraft, null, null, null, null, null, null, null, null, lazy.isInitialized() ? (Map) lazy.getValue() : attachments, 255);
            MessageDraftDiffBuilder builder = messageDiff.toBuilder();
            // The attachments-update flag is set even when no key matched.
            builder.setAttachmentsUpdate(true);
            MessageDraftDiff updatedDiff = builder.build();
            return Optional.of(new EventBatch(updated, updatedDiff, eventList));
         }
      }
      return null;
   }
}
