/*
 * Applies an attachment id change to a draft with a matching message id. The attachment is moved
 * from its old key to the new one, and the moved copy carries the new id. An AttachmentIdChanged
 * event with both ids is appended to the event list. The result is returned in an Optional, or
 * null when the message id differs.
 */
package app.data.revision;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mail.AttachmentEvent;
import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import app.mail.MessageDraftDiffBuilder;
import app.support.SqlUtils;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentIdChange implements kotlin.jvm.functions.Function3 {
   public final ChatEvent.MessageIdChangedEvent action;

   public AttachmentIdChange(ChatEvent.MessageIdChangedEvent action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object draftValue, Object diffValue, Object eventsValue) {
      MessageDraftData messageDraft = (MessageDraftData) draftValue;
      MessageDraftDiff messageDiff = (MessageDraftDiff) diffValue;
      List eventList = (List) eventsValue;
      ChatEvent.MessageIdChangedEvent event = action;
      if (messageDraft.messageId == event.messageId) {
         long oldAttachmentId = event.attachmentId;
         Long oldKey = oldAttachmentId;
         long newAttachmentId = event.newAttachmentId;
         Long newKey = newAttachmentId;
         Map attachments = messageDraft.attachments;
         // If the old id is missing, the map stays as it was. The diff is still marked and the
         // id-changed event is still appended.
         Object attachment = attachments.get(oldKey);
         if (attachment != null) {
            // The HashMap copy leaves the draft's map untouched; unlike the LinkedHashMap copies
            // in the other handlers, it does not keep entry order.
            HashMap map = new HashMap(attachments);
            map.remove(oldKey);
            // Removing before putting matters when old and new ids are equal: the entry then ends
            // up under the same key.
            map.put(newKey, Attachment.copy((Attachment) attachment, 0L, event.newAttachmentId, 0, null, null, 253));
            attachments = map;
         }
         MessageDraftData updated = SqlUtils.copy(messageDraft, null, null, null, null, null, null, null, null, attachments, 255);
         MessageDraftDiffBuilder builder = messageDiff.toBuilder();
         builder.setAttachmentsUpdate(true);
         MessageDraftDiff updatedDiff = builder.build();
         // plus returns a new list with the event at the end, so the incoming list is not
         // modified.
         java.util.List updatedEvents = kotlin.collections.CollectionsKt.plus(eventList, new AttachmentEvent.AttachmentIdChanged(oldAttachmentId, newAttachmentId));
         return Optional.of(new EventBatch(updated, updatedDiff, updatedEvents));
      }
      return null;
   }
}
