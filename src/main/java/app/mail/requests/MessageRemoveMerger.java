/*
 * Resolves one message id of a MessageRemoveUserRequest at index pendingIndex against the earlier
 * requests indexed per message in the UserRequestCache held by storage. First the remove is taken
 * out of resultRequests. Earlier clone, add, contacts and draft-update entries are then marked
 * handled, releasing references through attachmentSink. Earlier icon-change requests are rewritten
 * without the removed ids. After that, either the earliest attachments entry is dropped together
 * with the remove, or that entry, the earlier filters entries and the remove are appended back.
 * Finally, index entries for the message before pendingIndex are purged from the MessageCounters
 * in folderStorage. Holders are read from requestsByIndex first and from requestList otherwise.
 */
package app.mail.requests;

import app.counters.AttachmentKey;
import app.counters.AttachmentRemoveData;
import app.counters.MessageCounters;
import app.counters.UserRequestCache;
import app.mail.data.MessageDynamicData;
import app.mail.optimization.StaticOptimizerDelegate;
import app.request.model.RequestHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Merges a MessageRemoveUserRequest for a single message id with the earlier
 * requests queued for the same message.
 *
 * <p>Returns {@link Unit}.
 */
public final class MessageRemoveMerger implements Function2 {
	public final LinkedHashSet handledIndices;
	public final LinkedHashMap requestsByIndex;
	public final List requestList;
	public final ArrayList resultRequests;
	public final ObjectRef storage;
	public final ObjectRef folderStorage;
	public final StaticOptimizerDelegate attachmentSink;

	public MessageRemoveMerger(LinkedHashSet handledIndices, LinkedHashMap requestsByIndex, List requestList, ArrayList resultRequests, ObjectRef storage, ObjectRef folderStorage, StaticOptimizerDelegate attachmentSink) {
		this.handledIndices = handledIndices;
		this.requestsByIndex = requestsByIndex;
		this.requestList = requestList;
		this.resultRequests = resultRequests;
		this.storage = storage;
		this.folderStorage = folderStorage;
		this.attachmentSink = attachmentSink;
	}

	/** The batch builder calls the merger once per message key and request index. */
	public final void p(Object key, Object index) {
		// The Unit result of invoke is discarded.
		invoke(key, index);
	}

	/**
	 * Handles a single message ID from the remove request.
	 *
	 * @param o message ID (Long)
	 * @param o1 the index of the current MessageRemoveUserRequest (Integer)
	 */
	@Override
	public final Object invoke(Object o, Object o1) {
		Long boxedMessageId = (Long) o;
		long messageId = boxedMessageId;
		Integer boxedIndex = (Integer) o1;
		int pendingIndex = boxedIndex;
		// The remove's own index is marked handled up front. It is re-added to resultRequests only
		// on the re-emit path.
		handledIndices.add(boxedIndex);
		RequestHolder self = (RequestHolder) requestsByIndex.get(boxedIndex);
		if (self == null) self = (RequestHolder) requestList.get(pendingIndex);
		// Removing self first means a request covering several ids, which is invoked once per id,
		// ends up in resultRequests at most once and at its tail.
		resultRequests.remove(self);
		MessageRemoveUserRequest pendingReq = (MessageRemoveUserRequest) self.userRequest;
		/* Earliest attachment entry for this message that is before pendingIndex */
		org.apache.commons.collections4.multimap.HashSetValuedHashMap attachCol = ((UserRequestCache) storage.element).attachments;
		// Sorting and taking the first element yields the smallest index, or null when the message
		// has no attachments entry. For example, {8, 2} gives 2.
		Number attachmentIndex = (Integer) CollectionsKt.firstOrNull(CollectionsKt.sorted(attachCol.get(boxedMessageId)));
		// An entry at or after the remove is ignored. With pendingIndex 5, index 2 is kept, while
		// {6} gives null.
		if (attachmentIndex == null || attachmentIndex.intValue() >= pendingIndex) {
			attachmentIndex = null;
		}
		// The mapping is removed on both paths, even when the entry is later re-emitted.
		if (attachmentIndex != null) {
			((UserRequestCache) storage.element).attachments.removeMapping(boxedMessageId, attachmentIndex);
		}
		MessageRemoveUserRequest.Arguments args = pendingReq.arguments;
		List<Long> pendingMsgIds = args.messageIds;
		/* True when the remove request also deletes other messages */
		boolean isMultiMessage = false;
		// This becomes true when any listed id differs from messageId. Ids [7, 7] for message 7
		// give false, [7, 9] gives true, and an empty list gives false.
		if (!pendingMsgIds.isEmpty()) {
			for (Object id : pendingMsgIds) {
				if (((Number) id).longValue() != messageId) {
					isMultiMessage = true;
					break;
				}
			}
		}
		boolean hasAttachRemove = attachmentIndex != null;
		ArrayListValuedHashMap filtersCol = ((UserRequestCache) storage.element).filters;
		Number sendLaterIdx = (Integer) CollectionsKt.firstOrNull(CollectionsKt.sorted(filtersCol.get(boxedMessageId)));
		// Only the smallest filters index is compared against pendingIndex. With no filters entry,
		// null is passed on instead of a comparison.
		boolean hasSendLater = app.flow.chunk.BooleanUtils.orFalse(sendLaterIdx != null ? Boolean.valueOf(sendLaterIdx.intValue() < pendingIndex) : null);
		// The attachments entry can be dropped only when the remove covers this message alone, an
		// earlier entry exists, and no earlier filters entry does.
		boolean canDropAttachments = !isMultiMessage && hasAttachRemove && !hasSendLater;
		/* Earlier attachment clone requests for this message */
		ArrayListValuedHashMap labelsCol = ((UserRequestCache) storage.element).labels;
		Iterator labelIt = CollectionsKt.sorted(labelsCol.get(boxedMessageId)).iterator();
		while (labelIt.hasNext()) {
			int i = ((Number) labelIt.next()).intValue();
			if (i < pendingIndex) {
				// When there is an earlier filters entry, clone requests keep their references and
				// stay unhandled, but their cache mapping is still removed.
				if (!hasSendLater) {
					RequestHolder labelRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(i));
					if (labelRh == null) labelRh = (RequestHolder) requestList.get(i);
					AttachmentCloneUserRequest labelReq = (AttachmentCloneUserRequest) labelRh.userRequest;
					handledIndices.add(Integer.valueOf(i));
					AttachmentCloneUserRequest.Arguments labelArgs = labelReq.arguments;
					attachmentSink.removeContentReference(labelArgs.toContentId);
					Number attcnt = labelArgs.fileId;
					if (attcnt != null) {
						attachmentSink.removeFileReference(attcnt.longValue());
					}
				}
				((UserRequestCache) storage.element).labels.removeMapping(boxedMessageId, Integer.valueOf(i));
			}
		}
		/* Earlier attachment add requests for this message */
		ArrayListValuedHashMap archivedCol = ((UserRequestCache) storage.element).archived;
		Iterator archIt = CollectionsKt.sorted(archivedCol.get(boxedMessageId)).iterator();
		while (archIt.hasNext()) {
			int i = ((Number) archIt.next()).intValue();
			if (i < pendingIndex) {
				// The same rule applies to add requests: they are released only without an earlier
				// filters entry, and the mapping is removed in both cases.
				if (!hasSendLater) {
					RequestHolder archRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(i));
					if (archRh == null) archRh = (RequestHolder) requestList.get(i);
					AttachmentAddUserRequest archReq = (AttachmentAddUserRequest) archRh.userRequest;
					handledIndices.add(Integer.valueOf(i));
					AttachmentAddUserRequest.Arguments archArgs = archReq.arguments;
					attachmentSink.removeFileReference(archArgs.fileId);
					attachmentSink.removeContentReference(archArgs.toContentId);
				}
				((UserRequestCache) storage.element).archived.removeMapping(boxedMessageId, Integer.valueOf(i));
			}
		}
		ArrayListValuedHashMap contactsCol = ((UserRequestCache) storage.element).contacts;
		Iterator contactIt = CollectionsKt.sorted(contactsCol.get(boxedMessageId)).iterator();
		while (contactIt.hasNext()) {
			int i = ((Number) contactIt.next()).intValue();
			// Earlier contacts entries are dropped regardless of hasSendLater, and no references
			// are released for them.
			if (i < pendingIndex) {
				handledIndices.add(Integer.valueOf(i));
				((UserRequestCache) storage.element).contacts.removeMapping(boxedMessageId, Integer.valueOf(i));
			}
		}
		/* Earlier icon changes: strip the removed messages from them */
		ArrayListValuedHashMap trashCol = ((UserRequestCache) storage.element).trash;
		Iterator trashIt = CollectionsKt.sorted(trashCol.get(boxedMessageId)).iterator();
		while (trashIt.hasNext()) {
			int i = ((Number) trashIt.next()).intValue();
			if (i < pendingIndex) {
				RequestHolder trashRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(i));
				if (trashRh == null) trashRh = (RequestHolder) requestList.get(i);
				MessageChangeIconUserRequest changeReq = (MessageChangeIconUserRequest) trashRh.userRequest;
				/* Message ids that are not being deleted */
				MessageChangeIconUserRequest.Arguments changeArgs = changeReq.arguments;
				// Ids are filtered against every id of the remove request, not just messageId. For
				// example, messageIdList [1, 2, 3] with remove ids [2] becomes [1, 3].
				Iterable remainingIds = changeArgs.messageIdList;
				ArrayList newIdList = new ArrayList();
				for (Object changeMsgId : remainingIds) {
					if (!pendingMsgIds.contains(((Number) changeMsgId).longValue())) newIdList.add(changeMsgId);
				}
				/* Filter messageDynamicDataMap */
				Map<Long, MessageDynamicData> dynamicMap = changeArgs.messageDynamicDataMap;
				LinkedHashMap filteredDynamic = null;
				// A null map stays null, so the copy keeps the absence rather than producing an
				// empty map.
				if (dynamicMap != null) {
					filteredDynamic = new LinkedHashMap();
					for (Map.Entry<Long, MessageDynamicData> entry : dynamicMap.entrySet()) {
						Long k = entry.getKey();
						if (!pendingMsgIds.contains(k.longValue())) filteredDynamic.put(k, entry.getValue());
					}
				}
				/* Filter messageContentIdMap */
				Map<Long, Long> contentMap = changeArgs.messageContentIdMap;
				LinkedHashMap filteredContent = null;
				if (contentMap != null) {
					filteredContent = new LinkedHashMap();
					for (Map.Entry<Long, Long> entry : contentMap.entrySet()) {
						Long k = entry.getKey();
						if (!pendingMsgIds.contains(k.longValue())) filteredContent.put(k, entry.getValue());
					}
				}
				MessageChangeIconUserRequest filteredReq = MessageChangeIconUserRequest.copyWith(changeReq, MessageChangeIconUserRequest.Arguments.copyWithDefaults(changeArgs, newIdList, filteredDynamic, filteredContent, null, 18), 7);
				// If some ids survive, the rewritten request is stored over the original
				// requestList holder. If none survive, the whole icon change is dropped as
				// handled.
				if (!filteredReq.arguments.messageIdList.isEmpty()) {
					RequestHolder originalRh = (RequestHolder) requestList.get(i);
					RequestHolder withFiltered = RequestHolder.withUserRequest(originalRh, filteredReq);
					requestsByIndex.put(Integer.valueOf(i), withFiltered);
				} else {
					handledIndices.add(Integer.valueOf(i));
				}
				((UserRequestCache) storage.element).trash.removeMapping(boxedMessageId, Integer.valueOf(i));
			}
		}
		/* Earlier draft updates for this message */
		ArrayListValuedHashMap signaturesCol = ((UserRequestCache) storage.element).signatures;
		Iterator sigIt = CollectionsKt.sorted(signaturesCol.get(boxedMessageId)).iterator();
		while (sigIt.hasNext()) {
			int i = ((Number) sigIt.next()).intValue();
			// Earlier draft updates are dropped, and their content references released, whether or
			// not a filters entry exists.
			if (i < pendingIndex) {
				RequestHolder sigRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(i));
				if (sigRh == null) sigRh = (RequestHolder) requestList.get(i);
				DraftUpdateUserRequest draftReq = (DraftUpdateUserRequest) sigRh.userRequest;
				handledIndices.add(Integer.valueOf(i));
				attachmentSink.removeContentReference(draftReq.arguments.toContentId);
				((UserRequestCache) storage.element).signatures.removeMapping(boxedMessageId, Integer.valueOf(i));
			}
		}
		// On the re-emit path the order is the attachments entry, then the filters entries in
		// ascending index order, then the remove. This preserves the original ordering.
		if (!canDropAttachments) {
			/* Re-emit the earlier entry, the earlier filter requests and the remove request itself. */
			if (attachmentIndex != null) {
				int j = attachmentIndex.intValue();
				RequestHolder attachAddRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(j));
				if (attachAddRh == null) attachAddRh = (RequestHolder) requestList.get(j);
				handledIndices.add(Integer.valueOf(j));
				resultRequests.add(attachAddRh);
			}
			ArrayListValuedHashMap filtersCol2 = ((UserRequestCache) storage.element).filters;
			Iterator sendLaterIt2 = CollectionsKt.sorted(filtersCol2.get(boxedMessageId)).iterator();
			while (sendLaterIt2.hasNext()) {
				int i = ((Number) sendLaterIt2.next()).intValue();
				// Filters entries at or after the remove stay in the cache for later processing.
				if (i < pendingIndex) {
					RequestHolder sendLaterRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(i));
					if (sendLaterRh == null) sendLaterRh = (RequestHolder) requestList.get(i);
					handledIndices.add(Integer.valueOf(i));
					resultRequests.add(sendLaterRh);
					((UserRequestCache) storage.element).filters.removeMapping(boxedMessageId, Integer.valueOf(i));
				}
			}
			resultRequests.add(self);
		} else {
			/* The draft was never sent: drop its save request together with the remove request. */
			int targetIdx = attachmentIndex.intValue();
			RequestHolder attachRmRh = (RequestHolder) requestsByIndex.get(Integer.valueOf(targetIdx));
			DraftSaveUserRequest draftSaveReq = (DraftSaveUserRequest) (attachRmRh == null ? (RequestHolder) requestList.get(targetIdx) : attachRmRh).userRequest;
			handledIndices.add(Integer.valueOf(targetIdx));
			attachmentSink.removeContentReference(draftSaveReq.arguments.contentId);
		}
		/* Drop the attachment counters recorded for this message before pendingIndex. */
		MessageCounters counters = (MessageCounters) folderStorage.element;
		MultiValuedMap totals = counters.totals;
		org.apache.commons.collections4.MapIterator totalsIt = totals.mapIterator();
		LinkedList<Pair> staleTotals = new LinkedList<>();
		while (totalsIt.hasNext()) {
			AttachmentKey key = (AttachmentKey) totalsIt.next();
			AttachmentRemoveData value = (AttachmentRemoveData) totalsIt.getValue();
			// An entry goes only when it belongs to this message and precedes the remove. For
			// example, with pendingIndex 6, index 3 for the message is removed and index 8 is
			// kept.
			if (key.messageId == messageId && value.index < pendingIndex) {
				staleTotals.add(new Pair(key, value));
			}
		}
		for (Pair entry : staleTotals) {
			totals.removeMapping((AttachmentKey) entry.getFirst(), (AttachmentRemoveData) entry.getSecond());
		}
		MultiValuedMap unread = counters.unread;
		org.apache.commons.collections4.MapIterator unreadIt = unread.mapIterator();
		LinkedList<Pair> staleUnread = new LinkedList<>();
		while (unreadIt.hasNext()) {
			AttachmentKey key = (AttachmentKey) unreadIt.next();
			Integer value = (Integer) unreadIt.getValue();
			if (key.messageId == messageId && value.intValue() < pendingIndex) {
				staleUnread.add(new Pair(key, value));
			}
		}
		for (Pair entry : staleUnread) {
			// The int is boxed back to an Integer, so removeMapping matches the stored value.
			unread.removeMapping((AttachmentKey) entry.getFirst(), ((Number) entry.getSecond()).intValue());
		}
		MultiValuedMap flagged = counters.flagged;
		org.apache.commons.collections4.MapIterator flaggedIt = flagged.mapIterator();
		LinkedList<Pair> staleFlagged = new LinkedList<>();
		while (flaggedIt.hasNext()) {
			AttachmentKey key = (AttachmentKey) flaggedIt.next();
			Integer value = (Integer) flaggedIt.getValue();
			if (key.messageId == messageId && value.intValue() < pendingIndex) {
				staleFlagged.add(new Pair(key, value));
			}
		}
		for (Pair entry : staleFlagged) {
			flagged.removeMapping((AttachmentKey) entry.getFirst(), ((Number) entry.getSecond()).intValue());
		}
		MultiValuedMap drafts = counters.drafts;
		org.apache.commons.collections4.MapIterator draftsIt = drafts.mapIterator();
		LinkedList<Pair> staleDrafts = new LinkedList<>();
		while (draftsIt.hasNext()) {
			AttachmentKey key = (AttachmentKey) draftsIt.next();
			Integer value = (Integer) draftsIt.getValue();
			if (key.messageId == messageId && value.intValue() < pendingIndex) {
				staleDrafts.add(new Pair(key, value));
			}
		}
		for (Pair entry : staleDrafts) {
			drafts.removeMapping((AttachmentKey) entry.getFirst(), ((Number) entry.getSecond()).intValue());
		}
		// All effects happen on the shared collections; the return value is only Unit.
		return Unit.INSTANCE;
	}
}
