/*
 * Applies an attachment-added event to a draft. When the draft's message id matches the event, it
 * builds an Attachment from the event's fields and puts it into a copy of the attachment map under
 * its attachment id. It returns the updated draft, a diff with one more flag bit set and the
 * unchanged event list, wrapped in an Optional. Otherwise it returns null.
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

public final class AttachmentAdd implements kotlin.jvm.functions.Function3 {
   public final ChatEvent.AttachmentAddedEvent action;

   public AttachmentAdd(ChatEvent.AttachmentAddedEvent action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object draftValue, Object diffValue, Object eventsValue) {
      MessageDraftData messageDraft = (MessageDraftData) draftValue;
      MessageDraftDiff messageDiff = (MessageDraftDiff) diffValue;
      List eventList = (List) eventsValue;
      ChatEvent.AttachmentAddedEvent event = action;
      if (messageDraft.messageId == event.messageId) {
         Map attachments = messageDraft.attachments;
         // The LinkedHashMap copy leaves the draft's own map untouched and keeps insertion order;
         // an existing entry with the same attachment id is replaced in its old position.
         Map map = new LinkedHashMap(attachments);
         Attachment attachment = new Attachment(event.flags, event.messageId, event.attachmentId, event.size, event.expiresAt, event.previewFileId, event.fileId, event.name);
         map.put(event.attachmentId, attachment);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         MessageDraftData updated = SqlUtils.copy(messageDraft, null, null, null, null, null, null, null, null, map, 255);
         MessageDraftDiffBuilder builder = messageDiff.toBuilder();
         builder.flags |= 0x200;
         MessageDraftDiff updatedDiff = builder.build();
         return Optional.of(new EventBatch(updated, updatedDiff, eventList));
      }
      // Null means the event is not for this draft, and applyChanges then keeps its current
      // result; an empty Optional would instead mean the draft was removed.
      return null;
   }
}
