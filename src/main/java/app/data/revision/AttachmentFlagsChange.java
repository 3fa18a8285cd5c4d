/*
 * Applies an attachment-flags event to every attachment whose id is in the event's id list. Each
 * matched attachment gets new flags: bits inside the event's mask come from the event, and bits
 * outside it are kept. The map is copied lazily at the first match and otherwise reused. The
 * draft, a diff marked as an attachments update and the unchanged events are returned in an
 * Optional, or null if the message id differs.
 */
package app.data.revision;

import java.util.Optional;

import java.util.HashSet;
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

public final class AttachmentFlagsChange implements kotlin.jvm.functions.Function3 {
   public final ChatEvent.AttachmentFlagsChangedEvent action;

   public AttachmentFlagsChange(ChatEvent.AttachmentFlagsChangedEvent action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object draftValue, Object diffValue, Object eventsValue) {
      MessageDraftData messageDraft = (MessageDraftData) draftValue;
      MessageDraftDiff messageDiff = (MessageDraftDiff) diffValue;
      List eventList = (List) eventsValue;
      ChatEvent.AttachmentFlagsChangedEvent event = this.action;
      if (messageDraft.messageId == event.messageId) {
         // A hash set gives constant-time lookups in the loop; duplicate ids in the event collapse
         // into one.
         HashSet attachmentIds = kotlin.collections.CollectionsKt.toHashSet(event.attachmentIds);
         Map<Long, Attachment> attachments = messageDraft.attachments;
         Iterator<Map.Entry<Long, Attachment>> iterator = attachments.entrySet().iterator();
         kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
         // The lazy copy and counter work as in AttachmentDataChange: on first access the copy
         // holds the entries visited so far, and later entries are copied as they are visited.
         FirstEntriesCopy2 firstEntries = new FirstEntriesCopy2(attachments, counter);
         kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, firstEntries);
         while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            Object key = entry.getKey();
            Attachment value = (Attachment)entry.getValue();
            if (attachmentIds.contains(((Number)key).longValue())) {
               Map copied = (Map)lazy.getValue();
               Object putKey = entry.getKey();
               Object attachmentKey = entry.getKey();
               Attachment attachment = (Attachment)entry.getValue();
               ((Number)attachmentKey).longValue();
               int flags = attachment.flags;
               int mask = event.mask;
               // & binds tighter than |, so this is (flags & ~mask) | (mask & event.flags).
               // Example: flags 1010, mask 0110, event flags 0100 gives 1000 | 0100 = 1100.
               copied.put(putKey, Attachment.copy(attachment, 0L, 0L, flags & ~mask | mask & event.flags, null, null, 239));
            } else if (lazy.isInitialized()) {
               ((Map) lazy.getValue()).put(entry.getKey(), entry.getValue());
            }
            // Incremented after each entry so the lazy copy sees exactly the preceding entries.
            counter.element++;
         }
         // If no id matched, the copy was never created and the draft keeps its original map.
         MessageDraftData updated = SqlUtils.copy(messageDraft, null, null, null, null, null, null, null, null, lazy.isInitialized() ? (Map) lazy.getValue() : attachments, 255);
         MessageDraftDiffBuilder builder = messageDiff.toBuilder();
         builder.setAttachmentsUpdate(true);
         MessageDraftDiff updatedDiff = builder.build();
         return Optional.of(new EventBatch(updated, updatedDiff, eventList));
      }
      return null;
   }
}
