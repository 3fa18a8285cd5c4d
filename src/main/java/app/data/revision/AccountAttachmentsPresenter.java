/*
 * Applies an attachment-removed chat event to a draft: it drops that attachment from a copy of the
 * draft, marks the diff, and appends a removal event when the event carries an error. The new
 * draft, diff and event list come back as an Optional-wrapped EventBatch.
 */
package app.data.revision;

import app.attachment4.AttachmentError;
import app.mail.AttachmentEvent;
import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import app.mail.MessageDraftDiffBuilder;
import app.support.SqlUtils;
import chunk.ChatEvent;
import kotlin.jvm.functions.Function3;

import java.util.Optional;

import java.util.LinkedHashMap;
import java.util.List;

public final class AccountAttachmentsPresenter implements Function3 {
    public final ChatEvent.AttachmentRemovedEvent event;

    public AccountAttachmentsPresenter(ChatEvent.AttachmentRemovedEvent event) {
        this.event = event;
    }

    @Override
    public final Object invoke(Object old, Object diff, Object events) {
        MessageDraftData draft = (MessageDraftData) old;
        MessageDraftDiff diff2 = (MessageDraftDiff) diff;
        List eventList = (List) events;
        final ChatEvent.AttachmentRemovedEvent event = this.event;
        var builder = new LinkedHashMap();

        // A null result means the event belongs to another message and nothing is applied.
        if (draft.messageId != event.messageId)
            return null;

        // Rebuilds the attachment map without the removed id; LinkedHashMap keeps the rest in
        // their original order.
        for (var entry : draft.attachments.entrySet()) {
            if (entry.getKey() != event.attachmentId) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }

        MessageDraftData copy = SqlUtils.copy(draft, null, null, null, null, null, null, null, null, builder, 255);
        MessageDraftDiffBuilder diffBuilder = diff2.toBuilder();
        long attachmentId = event.attachmentId;
        // Only bit 0x800 is added to the diff flags; bits already set stay set.
        diffBuilder.flags |= 0x800;

        MessageDraftDiff result = diffBuilder.build();

        AttachmentError error = event.error;
        // Without an error the event list passes through unchanged.
        if (error != null) {
            eventList = kotlin.collections.CollectionsKt.plus(eventList, new AttachmentEvent.AttachmentRemoved(attachmentId, error));
        }

        final var batch = new EventBatch(copy, result, eventList);

        return Optional.of(batch);
    }
}
