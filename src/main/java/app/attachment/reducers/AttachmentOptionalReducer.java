/*
 * Tracks one attachment, loaded by an AttachmentLoader for the given AttachmentQuery, and keeps it
 * current as chat events arrive. reduce applies removals, flag changes, file data changes and id
 * changes to the attachment. Each step starts from the result of the previous one, and a removal
 * ends the batch with an empty Optional. createResult then picks a retriever for a reduced value:
 * a fixed one for an empty value, a new loader keyed by the current ids for identifier queries, or
 * the original loader for content-id queries.
 */
package app.attachment.reducers;

import kotlinx.coroutines.Job;

import kotlin.jvm.optionals.OptionalsKt;

import app.updatable.Condition;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import app.common.ValueHolder;

import chunk.ChatEvent;
import chunk.ChatEvent.ChatEventType;

import app.loader.AttachmentLoader;

import app.flow.cache.ValueRetriever;

import app.flow.cache.FixedValueRetriever;

import app.flow.chunk.AttachmentMapper;

import kotlin.NoWhenBranchMatchedException;

import mail.read.MailReadUpdatableSingle;

import app.attachment4.AttachmentQuery;

import app.attachment4.AttachmentExtendedId;

public final class AttachmentOptionalReducer extends MailReadUpdatableSingle<Optional<Attachment>> {
    /**
     * The query decides the first load and, in createResult, how a changed value is loaded again.
     */
    public final AttachmentQuery mode;

    public final AttachmentLoader store;

    /**
     * These are returned by getSupportedModes. reduce has a case for each of them, and its switch
     * has no default.
     */
    public final HashSet<ChatEventType> eventTypes = SetsKt.hashSetOf(new ChatEventType[] { ChatEventType.MESSAGE_REMOVED, ChatEventType.MESSAGE_ATTACHMENT_REMOVED, ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED, ChatEventType.MESSAGE_ID_CHANGED, ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED, ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED });

    public AttachmentOptionalReducer(AttachmentQuery mode, Condition condition, Job context) {
        super(condition, context);

        this.mode = mode;

        store = new AttachmentLoader(mode);
    }

    @Override
    public final ValueRetriever<Optional<Attachment>> createUpdatable() {
        return store;
    }

    @Override
    public final Optional<Attachment> reduce(Optional<Attachment> current, List<ChatEvent> events) {
        ValueHolder<Optional<Attachment>> ref = new ValueHolder<>();

        // An absent attachment has nothing to update. ref.value is still null here, so the
        // expression always returns the empty current value, not null.
        if (current.isEmpty()) {
            return (ref.value != null) ? ref.value : current;
        }

        // Each case reads ref.value or current again, so later events in the batch are matched
        // against ids that an earlier event rewrote.
        for (ChatEvent baseEvent : events) {
            switch (baseEvent.getType()) {
                case MESSAGE_REMOVED: {
                    var event = (ChatEvent.ChatClearedEvent) baseEvent;

                    var target = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                    // Removing the attachment's message returns an empty value at once and skips
                    // the rest of the batch.
                    if (target != null && event.messageId == target.messageId) {
                        return Optional.empty();
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_REMOVED: {
                    var event = (ChatEvent.AttachmentRemovedEvent) baseEvent;

                    var target = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                    // Both ids must match, so removing another attachment of the same message is
                    // ignored.
                    if (target != null && event.messageId == target.messageId && event.attachmentId == target.attachmentId) {
                        return Optional.empty();
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_FLAGS_CHANGED: {
                    var event = (ChatEvent.AttachmentFlagsChangedEvent) baseEvent;

                    var target = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                    if (target != null && event.messageId == target.messageId) {
                        var attachmentId = (target != null) ? target.attachmentId : null;

                        // Only an event whose attachmentIds list names this attachment's id
                        // changes its flags.
                        if (CollectionsKt.contains(event.attachmentIds, attachmentId)) {
                            var updatedAttachment = (ref.value != null ? ref.value : current);

                            if (updatedAttachment.isPresent()) {
                                var attachment = updatedAttachment.get();

                                int flags = attachment.flags;

                                // Example: flags 0b0101, mask 0b0011 and event flags 0b0010 give
                                // (0b0101 & ~0b0011) | (0b0010 & 0b0011) = 0b0100 | 0b0010 =
                                // 0b0110.
                                int mask = event.mask;

                                // Only the bits selected by the mask take the event's values
                                ref.value = Optional.of(Attachment.copy(attachment, 0L, 0L, flags & ~mask | event.flags & mask, null, null, 239));
                            }
                        }
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_DATA_CHANGED: {
                    var event = (ChatEvent.MessageFlagsChangedEvent) baseEvent;

                    var target = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                    if (target != null && event.messageId == target.messageId) {
                        var field = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                        if (field != null && event.attachmentId == field.attachmentId) {
                            var updatedAttachment = (ref.value != null ? ref.value : current);

                            if (updatedAttachment.isPresent()) {
                                // Each file id is replaced only when the event marks it as present
                                // through hasPreviewFileId or hasFileId. Otherwise the attachment
                                // keeps its own value.
                                ref.value = Optional.of(Attachment.copy(updatedAttachment.get(), 0L, 0L, 0, event.hasPreviewFileId ? event.previewFileId : updatedAttachment.get().previewFileId, event.hasFileId ? event.fileId : updatedAttachment.get().fileId, 63));
                            }
                        }
                    }

                    break;
                }

                case MESSAGE_ID_CHANGED: {
                    var event = (ChatEvent.ChatIdChangedEvent) baseEvent;

                    var target = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                    if (target != null && event.messageId == target.messageId) {
                        var updatedAttachment = (ref.value != null ? ref.value : current);

                        if (updatedAttachment.isPresent()) {
                            // The attachment takes event.newMessageId, so later events in the
                            // batch match it only through the new message id.
                            ref.value = Optional.of(Attachment.copy(updatedAttachment.get(), event.newMessageId, 0L, 0, null, null, 254));
                        }
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_ID_CHANGED: {
                    var event = (ChatEvent.MessageIdChangedEvent) baseEvent;

                    var target = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                    if (target != null && event.messageId == target.messageId) {
                        var field = OptionalsKt.getOrNull(ref.value != null ? ref.value : current);

                        if (field != null && event.attachmentId == field.attachmentId) {
                            var replaceAttachmentId = (ref.value != null ? ref.value : current);

                            if (replaceAttachmentId.isPresent()) {
                                // Only the attachment id is replaced here, and the message id
                                // stays the same.
                                ref.value = Optional.of(Attachment.copy(replaceAttachmentId.get(), 0L, event.newAttachmentId, 0, null, null, 253));
                            }
                        }
                    }

                    break;
                }
            }
        }

        // Stays null when no event changed the value
        return ref.value;
    }

    @Override
    public final Set<ChatEventType> getSupportedModes() {
        return eventTypes;
    }

    @Override
    public final ValueRetriever<Optional<Attachment>> createResult(Optional<Attachment> value) {
        // An empty value gets a FixedValueRetriever that holds that empty Optional.
        if (value.isEmpty()) {
            return new FixedValueRetriever<>(value);
        } else {
            var mode = this.mode;

            if (mode instanceof AttachmentQuery.ByIdentifier) {
                var attachment = value.get();

                AttachmentExtendedId extendedId = AttachmentMapper.toEntity(attachment);

                // A new loader is keyed by the attachment's current messageId and by the id from
                // AttachmentMapper.toEntity, so it reflects ids that reduce rewrote.
                return new AttachmentLoader(new AttachmentQuery.ByIdentifier(attachment.messageId, extendedId));
            } else if (mode instanceof AttachmentQuery.ByContentId) {
                // Content-id queries keep using the loader built in the constructor.
                return store;
            } else {
                // This is reached only for an AttachmentQuery of any other subtype.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
