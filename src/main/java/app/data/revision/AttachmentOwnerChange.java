/*
 * Applies a chat id change to a draft with a matching message id. Every attachment is copied with
 * the event's new message id. The draft is also copied with that id in its first replaceable
 * field, and the attachment map is rebuilt. The diff always gets flag bit 1, and it is marked as
 * an attachments update only when there were attachments. It returns null when the message id
 * differs.
 */
package app.data.revision;

import java.util.Optional;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import app.mail.MessageDraftDiffBuilder;
import app.support.SqlUtils;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentOwnerChange implements kotlin.jvm.functions.Function3 {
   public final ChatEvent.ChatIdChangedEvent action;

   public AttachmentOwnerChange(ChatEvent.ChatIdChangedEvent action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object draftValue, Object diffValue, Object eventsValue) {
      MessageDraftData messageDraft = (MessageDraftData) draftValue;
      MessageDraftDiff messageDiff = (MessageDraftDiff) diffValue;
      List eventList = (List) eventsValue;
      ChatEvent.ChatIdChangedEvent event = action;
      if (messageDraft.messageId == event.messageId) {
         Long threadId = event.newMessageId;
         Map<Long, Attachment> attachments;
         // mapCapacity sizes the map for the current entry count, so filling it never triggers a
         // rehash; entry order is kept.
         Map map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity((attachments = messageDraft.attachments).size()));
         for (Map.Entry entry : attachments.entrySet()) {
            map.put(entry.getKey(), Attachment.copy((Attachment) entry.getValue(), event.newMessageId, 0L, 0, null, null, 254));
         }
         MessageDraftData updated = SqlUtils.copy(messageDraft, threadId, null, null, null, null, null, null, null, map, 254);
         MessageDraftDiffBuilder builder = messageDiff.toBuilder();
         builder.flags |= 1;
         // With no attachments the rebuilt map is empty, so the attachments-update flag stays
         // false.
         builder.setAttachmentsUpdate(!attachments.isEmpty());
         MessageDraftDiff updatedDiff = builder.build();
         return Optional.of(new EventBatch(updated, updatedDiff, eventList));
      }
      return null;
   }
}
