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

/**
 * Drops the removed attachment from the draft it belongs to. Returns null, meaning no change, for
 * another draft or an attachment the draft does not hold.
 */
public final class AttachmentUpdateFunction implements kotlin.jvm.functions.Function3 {
   public final ChatEvent.AttachmentRemovedEvent action;

   public AttachmentUpdateFunction(ChatEvent.AttachmentRemovedEvent action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object draftValue, Object diffValue, Object eventsValue) {
      MessageDraftData messageDraft = (MessageDraftData) draftValue;
      MessageDraftDiff messageDiff = (MessageDraftDiff) diffValue;
      List eventList = (List) eventsValue;
      ChatEvent.AttachmentRemovedEvent event = action;
      if (messageDraft.messageId == event.messageId && messageDraft.attachments.containsKey(event.attachmentId)) {
         Map map = new LinkedHashMap(messageDraft.attachments);
         map.remove(event.attachmentId);
         MessageDraftData updated = SqlUtils.copy(messageDraft, null, null, null, null, null, null, null, null, map, 255);
         // The same attachment-set bit that AttachmentAdd sets.
         MessageDraftDiffBuilder builder = messageDiff.toBuilder();
         builder.flags |= 0x200;
         MessageDraftDiff updatedDiff = builder.build();
         return Optional.of(new EventBatch(updated, updatedDiff, eventList));
      }
      return null;
   }
}
