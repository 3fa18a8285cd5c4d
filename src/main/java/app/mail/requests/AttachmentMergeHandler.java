/*
 * Decides what happens to an attachment-remove request at index p3 for one AttachmentKey, using
 * the request indices that the shared MessageCounters in store records for that key. There are
 * three outcomes. If the key has an add entry (unread) or a clone entry (flagged) before p3, and
 * no drafts entry, those earlier requests and the remove are dropped and their content and file
 * references are released through attachmentSink. Otherwise, when keepPending is false, the
 * earlier requests and then the remove are appended to resultRequests. When keepPending is true,
 * the remove and any later requests are queued in pendingMap under the key's messageId. Every
 * index found is added to handledIndices, and each holder is read from requestsByIndex before
 * falling back to requestList.
 */
package app.mail.requests;

import app.counters.AttachmentKey;
import app.counters.MessageCounters;
import app.mail.optimization.StaticOptimizerDelegate;
import app.request.model.RequestHolder;
import kotlin.Unit;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Merges an AttachmentRemoveUserRequest with the attachment add and clone
 * requests queued for the same attachment key.
 *
 * <p>Returns {@link Unit}.
 */
public final class AttachmentMergeHandler implements Function3 {
	public final ObjectRef store;
	public final LinkedHashMap requestsByIndex;
	public final List requestList;
	public final StaticOptimizerDelegate attachmentSink;
	public final LinkedHashSet handledIndices;
	public final ArrayList resultRequests;
	public final ArrayListValuedHashMap pendingMap;

	public AttachmentMergeHandler(ObjectRef store, LinkedHashMap requestsByIndex, List requestList, StaticOptimizerDelegate attachmentSink, LinkedHashSet handledIndices, ArrayList resultRequests, ArrayListValuedHashMap pendingMap) {
		this.store = store;
		this.requestsByIndex = requestsByIndex;
		this.requestList = requestList;
		this.attachmentSink = attachmentSink;
		this.handledIndices = handledIndices;
		this.resultRequests = resultRequests;
		this.pendingMap = pendingMap;
	}

	/*  o = AttachmentKey
		o1 = whether the request is kept pending per message id
		o2 = index of the current AttachmentRemove request
	*/
	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		AttachmentKey p1 = (AttachmentKey) o;
		boolean keepPending = (Boolean) o1;
		Integer boxedIndex = (Integer) o2;
		int p3 = boxedIndex;
		MessageCounters messageCountersSnapshot = (MessageCounters) store.element;
		boolean inUnread = messageCountersSnapshot.unread.containsKey(p1);
		Set handled = handledIndices;
		boolean handledByUnreadOrFlagged = false;
		// A drafts entry for the key rules out the drop path, so such keys always reach the
		// re-emit or pending branch.
		if ((inUnread || messageCountersSnapshot.flagged.containsKey(p1)) && !((MessageCounters) store.element).drafts.containsKey(p1)) {
			Number unreadIndex = ((MessageCounters) store.element).unreadIndex(p1);
			if (unreadIndex != null) {
				int unreadIdx = unreadIndex.intValue();
				// Only a request placed before the remove is merged. For example, unreadIdx 3 and
				// p3 7 drops the add at 3, while unreadIdx 9 is left for the other branches.
				if (unreadIdx < p3) {
					RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(unreadIdx);
					// requestsByIndex holds holders rewritten by earlier merges, so it wins over
					// the original list entry. The cast assumes the index recorded in unread
					// belongs to an add request.
					AttachmentAddUserRequest.Arguments attachmentArgs = ((AttachmentAddUserRequest) (requestHolderByIndex == null
							? (RequestHolder) requestList.get(unreadIdx) : requestHolderByIndex).userRequest).arguments;
					attachmentSink.removeContentReference(attachmentArgs.toContentId);
					attachmentSink.removeFileReference(attachmentArgs.fileId);
					handled.add(unreadIdx);
					MessageCounters totalsSnapshot3 = (MessageCounters) store.element;
					// Removing the mapping stops a later call for the same key from finding this
					// index again.
					totalsSnapshot3.unread.removeMapping(p1, Integer.valueOf(unreadIdx));
					handledByUnreadOrFlagged = true;
				}
			}
			Number flaggedIndex = ((MessageCounters) store.element).flaggedIndex(p1);
			if (flaggedIndex != null) {
				int flaggedIdx = flaggedIndex.intValue();
				if (flaggedIdx < p3) {
					RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(flaggedIdx);
					AttachmentCloneUserRequest.Arguments cloneArgs = ((AttachmentCloneUserRequest) (requestHolderByIndex == null
							? (RequestHolder) requestList.get(flaggedIdx) : requestHolderByIndex).userRequest).arguments;
					attachmentSink.removeContentReference(cloneArgs.toContentId);
					Number attCounterId = cloneArgs.fileId;
					// The clone's fileId may be null, so a file reference is released only when
					// one is present.
					if (attCounterId != null) {
						attachmentSink.removeFileReference(attCounterId.longValue());
					}
					handled.add(flaggedIdx);
					MessageCounters totalsForFlaggedRemove = (MessageCounters) store.element;
					totalsForFlaggedRemove.flagged.removeMapping(p1, Integer.valueOf(flaggedIdx));
					handledByUnreadOrFlagged = true;
				}
			}
		}
		// This is true only if an earlier add or clone was found. If both indices are at or after
		// p3, the flag stays false and one of the branches below runs.
		if (handledByUnreadOrFlagged) {
			/* The attachment never reached the server: drop the remove request too. */
			RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(boxedIndex);
			// Only the remove's content reference is released. The remove is not appended to
			// resultRequests.
			attachmentSink.removeContentReference(((AttachmentRemoveUserRequest) (requestHolderByIndex == null
					? (RequestHolder) requestList.get(p3) : requestHolderByIndex).userRequest).arguments.toContentId);
			handled.add(boxedIndex);
		} else if (!keepPending) {
			/* Re-emit the earlier requests for this key, then the remove request itself. */
			Number unreadIndex = ((MessageCounters) store.element).unreadIndex(p1);
			// The earlier requests are appended in a fixed order: add, then clone, then drafts
			// entries in list order, then the remove last. This keeps each earlier request ahead
			// of the remove.
			if (unreadIndex != null) {
				int unreadIdx = unreadIndex.intValue();
				if (unreadIdx < p3) {
					RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(unreadIdx);
					resultRequests.add(requestHolderByIndex == null ? (RequestHolder) requestList.get(unreadIdx) : requestHolderByIndex);
					handled.add(unreadIdx);
					((MessageCounters) store.element).unread.removeMapping(p1, Integer.valueOf(unreadIdx));
				}
			}
			Number flaggedIndex = ((MessageCounters) store.element).flaggedIndex(p1);
			if (flaggedIndex != null) {
				int flaggedIdx = flaggedIndex.intValue();
				if (flaggedIdx < p3) {
					RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(flaggedIdx);
					resultRequests.add(requestHolderByIndex == null ? (RequestHolder) requestList.get(flaggedIdx) : requestHolderByIndex);
					handled.add(flaggedIdx);
					((MessageCounters) store.element).flagged.removeMapping(p1, Integer.valueOf(flaggedIdx));
				}
			}
			ArrayListValuedHashMap draftsForKey = ((MessageCounters) store.element).drafts;
			// MultiValuedMap.get returns an empty collection for an absent key, so the loop is
			// simply skipped.
			Iterator draftIt = draftsForKey.get(p1).iterator();
			while (draftIt.hasNext()) {
				int i = ((Number) draftIt.next()).intValue();
				if (i < p3) {
					RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(i);
					if (requestHolderByIndex == null) requestHolderByIndex = (RequestHolder) requestList.get(i);
					resultRequests.add(requestHolderByIndex);
					handled.add(i);
				}
			}
			// The remove goes in after every earlier request for the key has been appended.
			handled.add(boxedIndex);
			RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(boxedIndex);
			resultRequests.add(requestHolderByIndex == null ? (RequestHolder) requestList.get(p3) : requestHolderByIndex);
		} else {
			/* Keep the remove request and the later requests for this key pending per message id. */
			handled.add(boxedIndex);
			// Keying by messageId lets every attachment of one message share a single pending
			// list. The remove goes in first, followed by later add, clone and drafts requests.
			long requestKey = p1.messageId;
			Long mailId = requestKey;
			RequestHolder requestHolderByIndex = (RequestHolder) requestsByIndex.get(boxedIndex);
			RequestHolder currentHolder = requestHolderByIndex == null ? (RequestHolder) requestList.get(p3) : requestHolderByIndex;
			MultiValuedMap pending = pendingMap;
			pending.put(mailId, currentHolder);
			Number unreadIndex = ((MessageCounters) store.element).unreadIndex(p1);
			if (unreadIndex != null) {
				int unreadIdx = unreadIndex.intValue();
				// Only requests after the remove are queued. For example, with p3 4 and unreadIdx
				// 9 the pending list becomes [remove@4, add@9]; an index below 4 is left
				// untouched.
				if (unreadIdx > p3) {
					Long mailIdAfter = requestKey;
					RequestHolder laterHolder = (RequestHolder) requestsByIndex.get(unreadIdx);
					pending.put(mailIdAfter, laterHolder == null ? (RequestHolder) requestList.get(unreadIdx) : laterHolder);
					handled.add(unreadIdx);
					((MessageCounters) store.element).unread.removeMapping(p1, Integer.valueOf(unreadIdx));
				}
			}
			Number flaggedIndex = ((MessageCounters) store.element).flaggedIndex(p1);
			if (flaggedIndex != null) {
				int flaggedIdx = flaggedIndex.intValue();
				if (flaggedIdx > p3) {
					Long mailIdAfter = requestKey;
					RequestHolder laterHolder = (RequestHolder) requestsByIndex.get(flaggedIdx);
					pending.put(mailIdAfter, laterHolder == null ? (RequestHolder) requestList.get(flaggedIdx) : laterHolder);
					handled.add(flaggedIdx);
					((MessageCounters) store.element).flagged.removeMapping(p1, Integer.valueOf(flaggedIdx));
				}
			}
			ArrayListValuedHashMap draftsAfter = ((MessageCounters) store.element).drafts;
			Iterator draftIt = draftsAfter.get(p1).iterator();
			while (draftIt.hasNext()) {
				int i = ((Number) draftIt.next()).intValue();
				// Drafts entries after the remove join the same messageId list, in the order the
				// multimap holds them.
				if (i > p3) {
					Long draftKey = requestKey;
					RequestHolder laterHolder = (RequestHolder) requestsByIndex.get(i);
					if (laterHolder == null) laterHolder = (RequestHolder) requestList.get(i);
					pending.put(draftKey, laterHolder);
					handled.add(i);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
