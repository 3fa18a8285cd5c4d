package app.data.revision;

import app.async.Maybe;
import app.html.HtmlBody;
import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import app.mail.MessageDraftDiffBuilder;
import app.support.SqlUtils;
import chunk.ChatEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

import java.util.Optional;

import java.util.List;

/**
 * Applies a ChatTitleChangedEvent to a draft. Returns null for another message or for an empty
 * event, otherwise an Optional of updated draft, diff and the given events.
 */
public final class AttachmentFilterNames implements Function3 {
    public final ChatEvent.ChatTitleChangedEvent event;
    public final Function1 mapper;

    public AttachmentFilterNames(ChatEvent.ChatTitleChangedEvent event, Function1 mapper) {
        this.event = event;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object old, Object diff, Object events) {
        MessageDraftData draft = (MessageDraftData) old;
        MessageDraftDiff diff2 = (MessageDraftDiff) diff;
        List eventList = (List) events;
        final ChatEvent.ChatTitleChangedEvent event = this.event;
        Maybe attachmentsHolder;
        // An event for another message gives null, and the draft and diff are left alone.
        if (draft.messageId != event.messageId) {
            return null;
        }

        final List<MessageAddress> bccList = event.bcc;
        final List<MessageAddress> ccList = event.cc;
        final List<MessageAddress> toList = event.to;
        final List<MessageAddress> fromList = event.from;
        final String subject = event.subject;
        final String bodyText = event.webviewBody;
        final boolean attachmentsUpdate = event.threadChanged;

        // A null field means that field is not in the event. If no field is present and there is
        // thread change, there is nothing to apply.
        if (subject == null && !attachmentsUpdate && bodyText == null && fromList == null && toList == null && ccList == null && bccList == null)
            return null;

        if (attachmentsUpdate) {
            // The thread id goes in as Present only when the event flags a thread change.
            attachmentsHolder = new Maybe.Present<>(event.threadId);
        } else {
            attachmentsHolder = new Maybe.Absent<>(false);
        }

        final HtmlBody body;
        if (bodyText == null) {
            body = null;
        } else {
            // mapper turns body text into an HtmlBody, and is only called when body text is
            // present.
            body = (HtmlBody) mapper.invoke(bodyText);
        }

        MessageDraftData updated = SqlUtils.copy(draft, null, attachmentsHolder, subject,
                body, event.from, event.to, event.cc, event.bcc, null, 257);
        MessageDraftDiffBuilder builder = diff2.toBuilder();

        // Int.inv():
        // 0x02 -> 11111101 bitflag takes effect after the bitwize Int.and() operation

        int bitflags;
        // Each bit records whether the event carries that field: 2 thread, 4 subject, 8 body,
        // 0x10 HTML body, 0x20 from, 0x40 to, 0x80 cc, 0x100 bcc. Bits of absent fields are
        // cleared, and other bits are kept.
        if (attachmentsUpdate) {
            bitflags = builder.flags | 2;
        } else {
            bitflags = builder.flags & ~2;
        }

        builder.flags = bitflags;

        if (subject != null) {
            bitflags |= 4;
        } else {
            bitflags &= ~4;
        }

        builder.flags = bitflags;

        if (bodyText != null) {
            bitflags |= 8;
        } else {
            bitflags &= ~8;
        }

        builder.flags = bitflags;


        // 0x10 needs body text as well as htmlFlag, so htmlFlag without a body clears it.
        if (bodyText != null && event.webviewBodyChanged) {
            bitflags |= 0x10;
        } else {
            bitflags &= ~0x10;
        }

        builder.flags = bitflags;

        // Example: an event with only subject and to sets 0x44 and clears 2, 8, 0x10, 0x20, 0x80
        // and 0x100.
        if (fromList != null) {
            bitflags |= 0x20;
        } else {
            bitflags &= ~0x20;
        }

        builder.flags = bitflags;

        if (toList != null) {
            bitflags |= 0x40;
        } else {
            bitflags &= ~0x40;
        }

        builder.flags = bitflags;

        if (ccList != null) {
            bitflags |= 0x80;
        } else {
            bitflags &= ~0x80;
        }

        builder.flags = bitflags;

        if (bccList != null) {
            bitflags |= 0x100;
        } else {
            bitflags &= ~0x100;
        }

        builder.flags = bitflags;

        final var resultDiff = builder.build();

        // The event list is passed through unchanged.
        return Optional.of(new EventBatch(updated, resultDiff, eventList));
    }
}
