/*
 * Tracks the optional AttachmentInfo for one attachment of one message and patches it from chat
 * events. The constructor builds a MessageLoader from the two ids, and createUpdatable hands back
 * that same loader. createResult builds a fresh MessageLoader from the ids inside a present value,
 * or a FixedValueRetriever for an empty one. applyModifyList2 folds a batch of events in order:
 * each case rereads the latest value and copies it with the changed fields, and some cases end the
 * batch at once by returning an empty Optional.
 */
package app.attachment.reducers;
import kotlinx.coroutines.Job;

import app.flow.cache.FixedValueRetriever;
import app.flow.cache.ValueRetriever;
import chunk.ChatEvent;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.Optional;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import app.loader.MessageLoader;
import app.attachment4.AttachmentInfo;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import mail.read.MailReadUpdatableSingle;
import app.updatable.Condition;

public final class MessageStateReducer extends MailReadUpdatableSingle {
	/**
	 * Built once in the constructor and returned by every createUpdatable call, so that loader is
	 * shared by all callers.
	 */
	public final MessageLoader range;
	public final HashSet eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{
			ChatEvent.ChatEventType.FOLDER_RENAMED,
			ChatEvent.ChatEventType.FOLDER_ID_CHANGED,
			ChatEvent.ChatEventType.MESSAGE_REMOVED,
			ChatEvent.ChatEventType.MESSAGE_MOVED,
			ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED,
			ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED,
			ChatEvent.ChatEventType.MESSAGE_ID_CHANGED,
			ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED});

	public MessageStateReducer(long messageId, long attachmentId, Condition condition, Job requestContext) {
		super(condition, requestContext);
		range = new MessageLoader(messageId, attachmentId);
	}

	@Override
	public final ValueRetriever<Optional<AttachmentInfo>> createUpdatable() {
		return range;
	}

	@Override
	public final Set<ChatEvent.ChatEventType> getSupportedModes() {
		return eventTypes;
	}

	@Override
	public final ValueRetriever createResult(Object value) {
		Optional<AttachmentInfo> folder = (Optional<AttachmentInfo>) value;
		// An empty value has no ids to load from, so it is wrapped unchanged.
		if (folder.isEmpty()) return new FixedValueRetriever<>(folder);
		AttachmentInfo info = folder.get();
		// Uses the ids held in the value, which id-changed events may have replaced.
		return new MessageLoader(info.messageId, info.attachmentId);
	}

	@Override
	public final Object applyModifyList2(Object value, List list) {
		Optional<AttachmentInfo> source = (Optional<AttachmentInfo>) value;
		// Holds the latest patch and stays null until some event changes the value.
		Ref.ObjectRef<Optional<AttachmentInfo>> current = new Ref.ObjectRef<>();
		// current.element is still null here, so only source is checked: an empty input is
		// returned as it is, not as null, and no event is looked at.
		if (!((current.element != null) ? current.element : source).isPresent()) return (current.element != null) ? current.element : source;
		// Each case reads current.element when set, else source, so events apply in list order on
		// top of earlier patches.
		for (ChatEvent event : (List<ChatEvent>) list) {
			switch (event.getType().ordinal()) {
				case 2 -> {
					ChatEvent.FolderRenamedEvent folderRenamedEvent = (ChatEvent.FolderRenamedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					// A rename keeps the folder id and raises folderNameVersion by one, say from 3
					// to 4, so the value differs even though no id changed.
					if (info != null && folderRenamedEvent.folderId == info.folderId) {
						if (((current.element != null) ? current.element : source).isPresent()) {
							AttachmentInfo latest = ((current.element != null) ? current.element : source).get();
							current.element = Optional.of(AttachmentInfo.copy(latest, 0L, 0L, 0L, null, null, latest.folderNameVersion + 1L, 255));
						}
					}
				}
				case 4 -> {
					ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					// Only a value in the old folder moves, and its folder id becomes the new one.
					if (info != null && folderIdChangedEvent.oldFolderId == info.folderId) {
						if (((current.element != null) ? current.element : source).isPresent()) {
							AttachmentInfo latest = ((current.element != null) ? current.element : source).get();
							current.element = Optional.of(AttachmentInfo.copy(latest, 0L, 0L, folderIdChangedEvent.newFolderId, null, null, 0L, 507));
						}
					}
				}
				case 13 -> {
					ChatEvent.ChatTitleChangedEvent messageDataChangedEvent = (ChatEvent.ChatTitleChangedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					if (info != null && messageDataChangedEvent.messageId == info.messageId) {
						if (((current.element != null) ? current.element : source).isPresent()) {
							AttachmentInfo latest = ((current.element != null) ? current.element : source).get();
							// continue moves on to the next event: an unchanged mtime with no
							// senders leaves nothing to patch.
							if (Intrinsics.areEqual(latest.mtime, messageDataChangedEvent.mtime) && messageDataChangedEvent.from == null)
								continue;
							MessageAddress messageAddress;
							if (messageDataChangedEvent.from == null) {
								messageAddress = latest.sender;
							} else {
								// Only the first sender is kept; an empty list gives an address
								// with null name and null email.
								MessageAddress first = CollectionsKt.firstOrNull(messageDataChangedEvent.from);
								messageAddress = new MessageAddress(first != null ? first.email : null, first != null ? first.name : null);
							}
							// Both mtime and sender are written: a null from keeps the current
							// sender, and mtime is always taken from the event.
							current.element = Optional.of(AttachmentInfo.copy(latest, 0L, 0L, 0L, messageDataChangedEvent.mtime, messageAddress, 0L, 463));
						}
					}
				}
				case 7 -> {
					ChatEvent.MessageRemovedEvent messageRemovedEvent = (ChatEvent.MessageRemovedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					if (info != null && messageRemovedEvent.messageId == info.messageId) {
						if (((current.element != null) ? current.element : source).isPresent()) {
							AttachmentInfo latest = ((current.element != null) ? current.element : source).get();
							// The info is kept, but it takes the event's folder id and a
							// folderNameVersion raised by one.
							current.element = Optional.of(AttachmentInfo.copy(latest, 0L, 0L, messageRemovedEvent.folderId, null, null, latest.folderNameVersion + 1L, 251));
						}
					}
				}
				case 16 -> {
					ChatEvent.MessageIdChangedEvent messageIdChangedEvent = (ChatEvent.MessageIdChangedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					if (info != null && messageIdChangedEvent.messageId == info.messageId) {
						AttachmentInfo refreshed = ((current.element != null) ? current.element : source).orElse(null);
						// Both the message id and the attachment id must match before the
						// attachment id is replaced by newAttachmentId.
						if (refreshed != null && messageIdChangedEvent.attachmentId == refreshed.attachmentId) {
							if (((current.element != null) ? current.element : source).isPresent()) {
								AttachmentInfo latest = ((current.element != null) ? current.element : source).get();
								current.element = Optional.of(AttachmentInfo.copy(latest, 0L, messageIdChangedEvent.newAttachmentId, 0L, null, null, 0L, 509));
							}
						}
					}
				}
				case 15 -> {
					ChatEvent.ChatIdChangedEvent messageMovedEvent = (ChatEvent.ChatIdChangedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					if (info != null && messageMovedEvent.messageId == info.messageId) {
						if (((current.element != null) ? current.element : source).isPresent()) {
							AttachmentInfo latest = ((current.element != null) ? current.element : source).get();
							// Only the message id changes, to newMessageId; the attachment id
							// stays.
							current.element = Optional.of(AttachmentInfo.copy(latest, messageMovedEvent.newMessageId, 0L, 0L, null, null, 0L, 510));
						}
					}
				}
				case 6 -> {
					ChatEvent.ChatClearedEvent chatClearedEvent = (ChatEvent.ChatClearedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					// Returning ends the batch: later events are not applied, and any earlier
					// patch gives way to the empty value.
					if (info != null && chatClearedEvent.messageId == info.messageId)
						return Optional.empty();
				}
				case 11 -> {
					ChatEvent.AttachmentRemovedEvent attachmentRemovedEvent = (ChatEvent.AttachmentRemovedEvent) event;
					AttachmentInfo info = ((current.element != null) ? current.element : source).orElse(null);
					if (info != null && attachmentRemovedEvent.messageId == info.messageId) {
						AttachmentInfo refreshed = ((current.element != null) ? current.element : source).orElse(null);
						// Only the removal of this exact attachment empties the value and ends the
						// batch; removing other attachments of the message leaves it alone.
						if (refreshed != null && attachmentRemovedEvent.attachmentId == refreshed.attachmentId)
							return Optional.empty();
					}
				}
				default -> {
				}
			}
		}
		// null when no event changed the value
		return current.element;
	}
}
