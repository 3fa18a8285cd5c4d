/*
 * Reconciles a list of changes with a list of pending user requests. After IdCorrector rewrites
 * ids, it copies both lists and indexes request markers and FOLDER_ADD ids. It then walks every
 * change, caching a ChangeDetector result per tracked change id and offering the change to each
 * request through the merger registered for that pair of types. Mergers may replace, prepend or
 * append changes and requests, which are spliced in place through list iterators, and discarded
 * originals are collected by their source position.
 */
package mail.modification.merge;

import kotlin.sequences.SequencesKt;

import account.lookup.ChangeIdKt;

import app.data.revision.ListWrapper;

import app.draft.Change;
import app.draft.conflict.AttachmentIdSource;

import app.flow.chunk.BooleanUtils;

import app.mail.handler.MergeStrategyKey;
import app.mail.handler.UserRequestMerger;

import app.modification.IdChangeCorrection;
import app.modification.IdCorrector;
import app.modification.IdModificationCorrection;

import app.store.IndexStore;

import app.sync.ChangeDetector;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ModificationMergerImpl implements ModificationMerger {
	/**
	 * Either part of its correction may be null, in which case merge keeps the corresponding input
	 * list.
	 */
	public final IdCorrector mergeHelper;
	public final ChangeDetector differ;
	/**
	 * Looked up by the pair of change type and request type, and pairs with no entry are skipped.
	 */
	public final Map<MergeStrategyKey, UserRequestMerger<?, ?>> handlers;

	public ModificationMergerImpl(IdCorrector mergeHelper, ChangeDetector differ, Map<MergeStrategyKey, UserRequestMerger<?, ?>> handlers) {
		this.mergeHelper = mergeHelper;
		this.differ = differ;
		this.handlers = handlers;
	}

	@Override
	public final ModificationMerge merge(List changeList, List userRequestList, AttachmentIdSource attachmentIdSource) {
		boolean isEmpty = changeList.isEmpty();
		EmptySet emptyMarkerSet = EmptySet.INSTANCE;
		if (!isEmpty && !userRequestList.isEmpty()) {
			IdModificationCorrection correction = mergeHelper.correct(
				changeList,
				userRequestList,
				attachmentIdSource,
				attachmentIdSource
			);
			IdChangeCorrection changeCorrection = correction.changeCorrection;
			List correctedChangeList = changeCorrection != null ? changeCorrection.changeList : changeList;
			// This is a mutable copy, because the loop below removes and inserts changes while
			// iterating.
			ArrayList newChangeList = new ArrayList<>(correctedChangeList);
			Long[] initialFolderIds = new Long[0];
			LinkedList folderIds = new LinkedList<>();
			kotlin.collections.CollectionsKt.addAll(folderIds, initialFolderIds);
			HashMap indexByMarker = new HashMap<>();
			LinkedList correctedUserRequests = correction.userRequestList;
			List sourceUserRequests = correctedUserRequests != null ? correctedUserRequests : userRequestList;
			Sequence userRequestSequence = kotlin.collections.CollectionsKt.asSequence(sourceUserRequests);
			FolderIdCollector collector = new FolderIdCollector(indexByMarker, folderIds);
			// onEachIndexed is lazy, so the collector runs only as the loop below pulls each
			// request into newUserRequestList. The marker indices therefore refer to positions in
			// the source list.
			Sequence collectingSequence = SequencesKt.onEachIndexed(userRequestSequence, collector);
			ArrayList newUserRequestList = new ArrayList<>();
			Iterator sourceIterator = collectingSequence.iterator();
			while (true) {
				if (!sourceIterator.hasNext()) {
					break;
				}
				newUserRequestList.add(sourceIterator.next());
			}

			boolean isCorrected;
			// Starts true when the correction already supplied requests, so the result keeps the
			// request list even if no merger changes it.
			if (correctedUserRequests != null) {
				isCorrected = true;
			} else {
				isCorrected = false;
			}

			// Keyed by source position, so discarded requests come out in source order. A second
			// request mapped to the same index replaces the first one.
			TreeMap discardedByIndex = new TreeMap<>();
			HashMap diffByChangeId = new HashMap<>();
			// Receives the attachment source, the diff map filled below and the folder ids
			// collected above.
			IndexStore indexStore = new IndexStore(attachmentIdSource, diffByChangeId, folderIds);
			ListIterator outerIterator = newChangeList.listIterator();
			while (outerIterator.hasNext()) {
				int changeIndex = outerIterator.nextIndex();
				Object currentChange = outerIterator.next();
				Change newChange = (Change) currentChange;
				// Synthetic changes already covered by the correction are left as they are
				if (newChange.getMarker() != null && BooleanUtils.orFalse(changeCorrection != null
					? Boolean.valueOf(CollectionsKt.contains(changeCorrection.syntheticChangeMarkerSet, newChange.getMarker()))
					: null)) {
					continue;
				}

				// Each tracked change id is diffed once, at its first occurrence, and later
				// changes with the same id reuse the cached entry.
				if (ModificationTypes.changeTypes.contains(newChange.type)
					&& !diffByChangeId.containsKey(ChangeIdKt.requireChangeId(newChange))) {

					Long changeId = ChangeIdKt.requireChangeId(newChange);
					// Changes before this position are excluded, while requests are searched over
					// the whole working list.
					kotlin.sequences.Sequence remainingChanges = SequencesKt.drop(kotlin.collections.CollectionsKt.asSequence(newChangeList), changeIndex);
					Sequence requestSequence = kotlin.collections.CollectionsKt.asSequence(newUserRequestList);
					long id = ChangeIdKt.requireChangeId(newChange);
					List relatedChanges = SequencesKt.toList(SequencesKt.filter(remainingChanges, new FolderIdPredicate(id)));
					List relatedRequests = SequencesKt.toList(SequencesKt.filter(requestSequence, new FolderIdRequestPredicate(id)));
					diffByChangeId.put(changeId, differ.detectChange(relatedChanges, relatedRequests));
				}

				indexStore.mappings();
				// Cleared before each change meets the requests, so mappings from the previous
				// change do not carry over. The result of the preceding call is unused.
				indexStore.mappings().clear();
				ListIterator requestIterator = newUserRequestList.listIterator();
				// Becomes false once a merger returns a change index below zero, which ends the
				// request pass for this change.
				boolean applyFolderHandlers = true;

				while (applyFolderHandlers && requestIterator.hasNext()) {
					UserRequest request = (UserRequest) requestIterator.next();
					// Re-read each time, because a merger may already have replaced the current
					// change in this pass.
					Change change = (Change) currentChange;
					MergeStrategyKey key = new MergeStrategyKey(change.type, request.type);
					UserRequestMerger merger = handlers.get(key);
					if (merger != null) {
						MergeResult mergeResult = merger.merge(change, request, indexStore);
						ListWrapper<Change> changes = mergeResult.changes;
						applyFolderHandlers = changes.getIndex() > -1;
						if (!Intrinsics.areEqual(changes.getCurrent(), currentChange)
							|| !changes.getPrefixList().isEmpty()) {

							outerIterator.remove();
							Iterator<Change> prefixIterator = changes.getPrefixList().iterator();
							while (prefixIterator.hasNext()) {
								outerIterator.add(prefixIterator.next());
							}

							Change newReq = changes.getCurrent();
							if (newReq != null) {
								outerIterator.add(newReq);
								// Calling previous and then next makes the new change the last
								// returned element again. Without this, a second replacement in
								// the same pass would call remove right after add and throw
								// IllegalStateException.
								outerIterator.previous();
								outerIterator.nextIndex();
								outerIterator.next();
								currentChange = newReq;
							}
						}

						// Suffix changes go right after the current change, before any change not
						// yet visited.
						Iterator<Change> suffixIterator = changes.getSuffixList().iterator();
						while (suffixIterator.hasNext()) {
							outerIterator.add(suffixIterator.next());
						}

						// Step back so the added suffix changes are visited next
						int suffixSize = changes.getSuffixList().size();
						for (int i = 0; i < suffixSize; i++) {
							outerIterator.previous();
						}

						ListWrapper requests = mergeResult.userRequests;
						if (!Intrinsics.areEqual(requests.getCurrent(), request)
							|| !requests.getPrefixList().isEmpty()) {

							// Requests are spliced like changes, but items added through the
							// iterator are inserted before its cursor. This pass therefore never
							// offers them to the current change.
							requestIterator.remove();
							Iterator requestPrefixIterator = requests.getPrefixList().iterator();
							while (requestPrefixIterator.hasNext()) {
								requestIterator.add((UserRequest) requestPrefixIterator.next());
							}

							UserRequest reqCopy = (UserRequest) requests.getCurrent();
							if (reqCopy != null) {
								requestIterator.add(reqCopy);
							}
						}

						Iterator requestSuffixIterator = requests.getSuffixList().iterator();
						while (requestSuffixIterator.hasNext()) {
							requestIterator.add((UserRequest) requestSuffixIterator.next());
						}

						boolean requestChanged;
						if (requests.getPrefixList().isEmpty()
							&& requests.getSuffixList().isEmpty()
							&& Intrinsics.areEqual(requests.getCurrent(), request)) {

							requestChanged = false;
						} else {
							requestChanged = true;
						}

						// Any prefix, suffix or replaced request marks the request list as
						// changed.
						isCorrected = isCorrected || requestChanged;
						if (mergeResult.initialUserRequestDiscarded) {
							// The lookup uses the marker of the request as offered, so a request
							// whose marker was not indexed during the copy is not recorded.
							Integer index = (Integer) indexByMarker.get(request.getMarker());
							if (index != null) {
								discardedByIndex.put(index, request);
							}
						}
					}
				}
			}

			if (!isCorrected) {
				// A null request list in the result means that neither the correction nor any
				// merger altered the requests.
				newUserRequestList = null;
			}

			List discardedList = CollectionsKt.toList(discardedByIndex.values());
			HashSet markerSet;
			if (changeCorrection != null) {
				markerSet = changeCorrection.syntheticChangeMarkerSet;
			} else {
				markerSet = null;
			}

			// Falls back to EmptySet.INSTANCE when the correction produced no marker set.
			Set syntheticChangeMarkerSet = markerSet == null ? emptyMarkerSet : markerSet;
			return new ModificationMerge(newChangeList, newUserRequestList, discardedList, syntheticChangeMarkerSet);
		}

		// Reached when either input is empty. The change list is returned uncopied, the requests
		// as null, and both the discard list and the marker set empty.
		return new ModificationMerge(changeList, null, EmptyList.INSTANCE, emptyMarkerSet);
	}
}
