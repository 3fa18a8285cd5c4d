package app.sync3;

import chunk.ChatEvent;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentFlagsMapper implements Function1 {
    public final LinkedHashMap<Long, Attachment> attachments;
    public final ChatEvent.AttachmentFlagsChangedEvent changes;

    public AttachmentFlagsMapper(LinkedHashMap<Long, Attachment> map, ChatEvent.AttachmentFlagsChangedEvent attachmentFlagsChangedEvent) {
        this.attachments = map;
        this.changes = attachmentFlagsChangedEvent;
    }

    @Override
    public final Object invoke(Object key) {
        // getValue throws when the key is absent, so every key passed in must already be in the
        // map.
        Attachment attachment = MapsKt.getValue(this.attachments, (Long) key);
        int flags = attachment.flags;
        // The bits in mask take their value from the event's flags: flags 0110, mask 0101, event
        // flags 0001 gives 0011.
        ChatEvent.AttachmentFlagsChangedEvent attachmentFlagsChangedEvent = this.changes;
        // Mask 239 keeps every copied property except the flags at its current value.
        return Attachment.copy(attachment, 0L, 0L, (flags & (~attachmentFlagsChangedEvent.mask)) | (attachmentFlagsChangedEvent.flags & attachmentFlagsChangedEvent.mask), null, null, 239);
    }
}
