/*
 * Keeps one message's attachment list current by folding chat events into it. createUpdatable
 * builds a PageLoader for the current messageId. applyModifyList2 walks a batch of events in
 * order, matches each against messageId, and builds a new Attachments value by copying rather than
 * editing the old one. Each case starts from the value made by earlier events in the batch, or
 * from the input while nothing has changed it yet. getSupportedModes returns the event types set
 * up in the constructor.
 */
package app.attachment.reducers;

import app.flow.cache.ValueRetriever;
import chunk.ChatEvent;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlin.collections.SetsKt;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import app.loader.PageLoader;
import app.attachment4.Attachments;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import mail.read.MailReadUpdatableSingle;
import app.updatable.Condition;

public final class AttachmentListReducer2 extends MailReadUpdatableSingle {
	/**
	 * Filled once in the constructor and returned by getSupportedModes.
	 */
	public final HashSet eventTypes;
	/**
	 * Not final: a chat-id-changed event (case 15) rewrites it, so later events in the batch and
	 * any PageLoader created afterwards use the new id.
	 */
	public long messageId;

	@Override
	public final ValueRetriever<Attachments> createUpdatable() {
		// The id is read once and stored in the loader, so a later id change does not reach a
		// loader that is already built.
		long localMessageId = messageId;
		PageLoader pageLoader = new PageLoader();
		pageLoader.threadId = localMessageId;
		return pageLoader;
	}

	@Override
	public final Object applyModifyList2(Object value, List list) {
		Attachments result = (Attachments) value;
		// Holds the newest patched value and stays null until an event actually changes something,
		// which lets the method report no change by returning null.
		Ref.ObjectRef current = new Ref.ObjectRef();
		for (ChatEvent chatEvent : (List<ChatEvent>) list) {
			// Each case switches on the event type ordinal and casts to its event class; ordinals
			// without a case fall into default and are ignored.
			switch (chatEvent.getType().ordinal()) {
				case 6 -> {
					ChatEvent.ChatClearedEvent e = (ChatEvent.ChatClearedEvent) chatEvent;
					if (messageId == e.messageId) {
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						// Replaces the list with an empty one even when it was already empty, so
						// this case always counts as a change.
						current.element = Attachments.copy(attachments, EmptyList.INSTANCE, false, 2);
					}
				}
				case 8 -> {
					ChatEvent.LabelEvent e = (ChatEvent.LabelEvent) chatEvent;
					// only a change of flag 0x4000000 touches this list
					if (messageId == e.messageId && TaskAwaiter.hasFlag(e.mask, 67108864)) {
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						// The boolean comes from whether newFlags carries flag 0x4000000; the list
						// argument is passed as null here.
						current.element = Attachments.copy(attachments, null, TaskAwaiter.hasFlag(e.newFlags, 67108864), 1);
					}
				}
				case 11 -> {
					ChatEvent.AttachmentRemovedEvent e = (ChatEvent.AttachmentRemovedEvent) chatEvent;
					// Events whose flags pass hasFlag with 1 are ignored, the same test the added
					// case uses.
					if (messageId == e.messageId && !TaskAwaiter.hasFlag(e.flags, 1)) {
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						ArrayList<Attachment> remaining = new ArrayList<>();
						Iterator<Attachment> iterator = attachments.list.iterator();
						while (iterator.hasNext()) {
							Attachment attachment = iterator.next();
							// Drops every attachment with that id, not just the first; an id not
							// in the list still yields a fresh copy and counts as a change.
							if (attachment.attachmentId != e.attachmentId) {
								remaining.add(attachment);
							}
						}
						current.element = Attachments.copy(attachments, remaining, false, 2);
					}
				}
				case 10 -> {
					ChatEvent.AttachmentAddedEvent e = (ChatEvent.AttachmentAddedEvent) chatEvent;
					if (messageId == e.messageId && !TaskAwaiter.hasFlag(e.flags, 1)) {
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						// Built from the event's fields and appended at the end, so the list order
						// follows the order in which attachments arrive.
						Attachment added = new Attachment(e.flags, this.messageId, e.attachmentId, e.size, e.expiresAt, e.previewFileId, e.fileId, e.name);
						current.element = Attachments.copy(attachments, CollectionsKt.plus(attachments.list, (Object) added), false, 2);
					}
				}
				case 12 -> {
					ChatEvent.AttachmentFlagsChangedEvent event = (ChatEvent.AttachmentFlagsChangedEvent) chatEvent;
					if (messageId == event.messageId) {
						// Despite its name this holds the event's mask, the set of flag bits the
						// event changes.
						int newFlags = event.mask;
						// Flag 1 in both mask and flags means the listed ids are removed
						// outright rather than updated.
						boolean isSeenAll = TaskAwaiter.hasFlag(newFlags, 1) && TaskAwaiter.hasFlag(event.flags, 1);
						List<Long> ids = event.attachmentIds;
						// There are three paths: mask and flags both with bit 1 remove the listed
						// ids; a mask with bit 1 but flags without it adds copies of the event's
						// attachments; a mask without bit 1 patches the flags of listed
						// attachments already in the list.
						if (TaskAwaiter.hasFlag(newFlags, 1)) {
							if (isSeenAll) {
								Object object = current.element;
								if (object == null) {
									object = result;
								}
								Attachments attachments = (Attachments) object;
								ArrayList<Attachment> remaining = new ArrayList<>();
								Iterator<Attachment> iterator = attachments.list.iterator();
								while (iterator.hasNext()) {
									Attachment attachment = iterator.next();
									if (!ids.contains(attachment.attachmentId)) {
										remaining.add(attachment);
									}
								}
								current.element = Attachments.copy(attachments, remaining, false, 2);
							} else {
								Iterable<Attachment> eventAttachments = event.attachments;
								// Sized so the map can hold every event attachment without
								// resizing, with 16 as the floor; for 20 attachments mapCapacity
								// gives 27.
								int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(eventAttachments, 10));
								if (capacity < 16) {
									capacity = 16;
								}
								LinkedHashMap<Long, Attachment> map = new LinkedHashMap<>(capacity);
								for (Attachment attachment : eventAttachments) {
									// Keyed by attachment id; a repeated id keeps the last
									// attachment given for it.
									map.put(attachment.attachmentId, attachment);
								}
								Object object = current.element;
								if (object == null) {
									object = result;
								}
								Attachments attachments = (Attachments) object;
								ArrayList<Attachment> updated = new ArrayList<>();
								// Walks ids, not the map, so the copies follow the id order, and
								// ids with no attachment in the event are skipped.
								for (long id : ids) {
									Attachment attachment = map.get(id);
									// Bits in mask take their value from flags and the
									// other bits keep the old flags: mask 0b011, flags
									// 0b010, old 0b101 give 0b100 | 0b010 = 0b110.
									Attachment copy = attachment != null ? Attachment.copy(attachment, 0L, 0L, (~newFlags & attachment.flags) | (event.flags & newFlags), null, null, 239) : null;
									if (copy != null) {
										updated.add(copy);
									}
								}
								// The copies go after the attachments already in the list.
								current.element = Attachments.copy(attachments, CollectionsKt.plus(attachments.list, (Iterable<Attachment>) updated), false, 2);
							}
						} else {
							Object object = current.element;
							if (object == null) {
								object = result;
							}
							Attachments attachments = (Attachments) object;
							Iterable<Attachment> currentList = attachments.list;
							ArrayList<Attachment> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
							for (Attachment attachment : currentList) {
								// Attachments not named in ids pass through unchanged; an empty
								// ids list still produces a new copy that counts as a change.
								if (ids.contains(attachment.attachmentId)) {
									attachment = Attachment.copy(attachment, 0L, 0L, (~newFlags & attachment.flags) | (event.flags & newFlags), null, null, 239);
								}
								mapped.add(attachment);
							}
							current.element = Attachments.copy(attachments, mapped, false, 2);
						}
					}
				}
				case 14 -> {
					ChatEvent.MessageFlagsChangedEvent e2 = (ChatEvent.MessageFlagsChangedEvent) chatEvent;
					if (messageId == e2.messageId) {
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						Iterable<Attachment> currentList = attachments.list;
						ArrayList<Attachment> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
						boolean changed = false;
						for (Attachment attachment : currentList) {
							if (attachment.attachmentId == e2.attachmentId) {
								// Preview and file ids change only where the event says it carries
								// them; otherwise the attachment's own values are kept.
								attachment = Attachment.copy(attachment, 0L, 0L, 0, e2.hasPreviewFileId ? e2.previewFileId : attachment.previewFileId, e2.hasFileId ? e2.fileId : attachment.fileId, 63);
								changed = true;
							}
							mapped.add(attachment);
						}
						Attachments updated = Attachments.copy(attachments, mapped, false, 2);
						// Without a matching attachment current.element is left alone, so an event
						// that matches nothing counts as no change.
						if (changed) {
							current.element = updated;
						}
					}
				}
				case 15 -> {
					ChatEvent.ChatIdChangedEvent e3 = (ChatEvent.ChatIdChangedEvent) chatEvent;
					if (messageId == e3.messageId) {
						// Updated before the list is rewritten, so a later event in the same batch
						// must carry the new id to match.
						messageId = e3.newMessageId;
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						Iterable<Attachment> currentList = attachments.list;
						ArrayList<Attachment> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
						for (Attachment attachment : currentList) {
							// Every attachment moves to the new message id, even when the list is
							// empty, so this case always counts as a change.
							mapped.add(Attachment.copy(attachment, e3.newMessageId, 0L, 0, null, null, 254));
						}
						current.element = Attachments.copy(attachments, mapped, false, 2);
					}
				}
				case 16 -> {
					ChatEvent.MessageIdChangedEvent e4 = (ChatEvent.MessageIdChangedEvent) chatEvent;
					if (messageId == e4.messageId) {
						Object object = current.element;
						if (object == null) {
							object = result;
						}
						Attachments attachments = (Attachments) object;
						Iterable<Attachment> currentList = attachments.list;
						ArrayList<Attachment> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
						boolean changed = false;
						for (Attachment attachment : currentList) {
							if (attachment.attachmentId == e4.attachmentId) {
								// Only the attachment id changes; as in the data-changed case, a
								// change is recorded only if some attachment had the old id.
								attachment = Attachment.copy(attachment, 0L, e4.newAttachmentId, 0, null, null, 253);
								changed = true;
							}
							mapped.add(attachment);
						}
						Attachments updated = Attachments.copy(attachments, mapped, false, 2);
						if (changed) {
							current.element = updated;
						}
					}
				}
				default -> {
				}
			}
		}
		// null when no event changed the value
		return (Attachments) current.element;
	}

	@Override
	public final Set<ChatEvent.ChatEventType> getSupportedModes() {
		return eventTypes;
	}

    public AttachmentListReducer2(long messageId, 
    		Condition condition,
    		Job message) {
		super(condition, message);
		this.messageId = messageId;
		eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{
				ChatEvent.ChatEventType.MESSAGE_REMOVED,
				ChatEvent.ChatEventType.MESSAGE_FLAGS_CHANGED,
				ChatEvent.ChatEventType.MESSAGE_ID_CHANGED,
				ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED,
				ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED,
				ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED,
				ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED,
				ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED
		});
	}
}
