/*
 * Collapses an ordered batch of queued mail requests into a shorter equivalent list. One pass over
 * the input records each request's list index under message, draft, folder or attachment keys in
 * three shared holders: a UserRequestCache, a FolderSnapshot and MessageCounters. Helper objects
 * then walk those indexes. They mark positions to drop in removesMerged, store rewritten holders
 * by index in merges, and add new holders through several lists. If nothing was dropped or merged,
 * reconcile returns null. Otherwise it rebuilds the list, drops nulls and duplicates, and rewrites
 * draft and attachment requests through the per-draft mergers.
 */
package app.mail.requests;

import kotlin.sequences.SequencesKt;

import app.mail.data.MessageDynamicData;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.Map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import mail.helper.PairConverter;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.counters.AttachmentKey;
import app.counters.AttachmentRemoveData;
import app.counters.BiConsumerHolder;
import app.counters.FolderSnapshot;
import app.counters.MessageCounters;
import app.counters.UserRequestCache;

import app.provider.Creator;

import app.request.model.RequestHolder;
import app.request.model.RequestStatus;

import app.mail.optimization.StaticOptimizerDelegate;

import ixviren.MergerFactory;
import ixviren.UserRequestMerger;

import kotlin.jvm.internal.Ref.ObjectRef;

import account.lookup.DraftIdKt;
import account.lookup.SendStateKt;

import userrequests.OptimizationResult;
import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Each reconcile call builds fresh caches, so no index state survives between batches.
 */
public final class RequestBatchBuilder implements RequestReconciler {
    /**
     * Also read by PairRequestUpdater, which receives this builder and calls convertPair on it.
     */
    public final PairConverter client;
    public final MergerFactory cacheFactory;
    public final Creator tracker;

    public RequestBatchBuilder(PairConverter pairConverter, MergerFactory mergerFactory, Creator creator) {
        this.client = pairConverter;
        this.cacheFactory = mergerFactory;
        this.tracker = creator;
    }

    @Override
    public final OptimizationResult reconcile(List requests, StaticOptimizerDelegate optimizer) {
        // Called once per batch, before any indexing starts.
        this.tracker.create();

        // Prepare mutable holders for cache, folder state, and counters
        ObjectRef cacheHolder = new ObjectRef<>();
        cacheHolder.element = new UserRequestCache(optimizer, this.cacheFactory);

        ObjectRef folderHolder = new ObjectRef<>();
        folderHolder.element = new FolderSnapshot();

        ObjectRef countersHolder = new ObjectRef<>();
        countersHolder.element = new MessageCounters();

        // --- 1) Single pass over requests to index them ---
        int idx = 0;
        for (Object rawHolder : requests) {
            int thisIndex = idx++;
            // A negative index means the int counter overflowed past its maximum; the Kotlin
            // helper throws instead of storing wrapped indices.
            if (thisIndex < 0) kotlin.collections.CollectionsKt.throwIndexOverflow();

            RequestHolder holder = (RequestHolder) rawHolder;
            UserRequestCache cache = (UserRequestCache) cacheHolder.element;
            UserRequest userReq = holder.userRequest;
            RequestStatus status = holder.status;

            if (userReq instanceof MessageRemoveUserRequest) {
                var removeReq = (MessageRemoveUserRequest) userReq;
                Map<Long, MessageDynamicData> byId = removeReq.arguments.dynamicDataById;
                if (byId != null) {
                    Iterable<MessageDynamicData> dataValues = byId.values();
                    if (dataValues != null) {
                        for (MessageDynamicData data : dataValues) {
                            long folderId = data.folderId;
                            long messageId = data.id;
                            // A message removed from folder 10002 is queued under its message id
                            // for step 7; every other removed message goes into lastSeen for step
                            // 6.
                            if (folderId == 10002L) {
                                cache.sent.put(messageId, thisIndex);
                                cache.enqueue(messageId, userReq, thisIndex);
                            } else {
                                HashSet<Long> sentinel = SendStateKt.sentinelIds;
                                // if not pending-postponed
                                if (!(status instanceof RequestStatus.Pending) ||
                                  ((RequestStatus.Pending) status).postponedUntil == null) {
                                    Long mid = messageId;
                                    Integer idxVal = thisIndex;
                                    // lastSeen is used as a plain Map, so with put semantics a
                                    // later index for the same message id replaces an earlier one.
                                    cache.lastSeen.put(mid, idxVal);
                                }
                            }
                        }
                    }
                }
            } else if (userReq instanceof MessageMoveUserRequest) {
                var moveReq = (MessageMoveUserRequest) userReq;
                Map<Long, MessageDynamicData> byId = moveReq.arguments.dynamicDataById;
                if (byId != null) {
                    Iterable<MessageDynamicData> dataValues = byId.values();
                    if (dataValues != null) {
                        for (MessageDynamicData data : dataValues) {
                            // A move touching folder 10003, as target or as a message's current
                            // folder, is indexed in starred; any other move goes to spam, per
                            // message id.
                            if (moveReq.arguments.targetFolderId == 10003L
                              || data.folderId == 10003L) {
                                long messageId = data.id;
                                cache.starred.put(messageId, thisIndex);
                            } else {
                                long messageId = data.id;
                                cache.spam.put(messageId, thisIndex);
                            }
                        }
                    }
                }
            } else if (userReq instanceof MessageChangeFlagsUserRequest) {
                var flagsReq = (MessageChangeFlagsUserRequest) userReq;
                for (long messageId : flagsReq.arguments.flagIds) {
                    cache.drafts.put(messageId, thisIndex);
                }
            } else if (userReq instanceof MessageMakeSeenUserRequest) {
                var seenReq = (MessageMakeSeenUserRequest) userReq;
                for (long messageId : seenReq.arguments.messageIds) {
                    cache.inbox.put(messageId, thisIndex);
                }
            } else if (userReq instanceof MessageChangeIconUserRequest) {
                var iconReq = (MessageChangeIconUserRequest) userReq;
                for (long messageId : iconReq.arguments.messageIds) {
                    cache.trash.put(messageId, thisIndex);
                }
            } else if (userReq instanceof AttachmentAddUserRequest) {
                var addReq = (AttachmentAddUserRequest) userReq;
                long draftId = addReq.arguments.draftId;
                cache.archived.put(draftId, thisIndex);
                cache.enqueue(draftId, userReq, thisIndex);
            } else if (userReq instanceof AttachmentRemoveUserRequest) {
                var removeReq = (AttachmentRemoveUserRequest) userReq;
                long draftId = removeReq.arguments.draftId;
                cache.contacts.put(draftId, thisIndex);
                cache.enqueue(draftId, userReq, thisIndex);
            } else if (userReq instanceof AttachmentCloneUserRequest) {
                var cloneReq = (AttachmentCloneUserRequest) userReq;
                var args = cloneReq.arguments;
                long draftId = args.draftId;
                // A clone is indexed twice: under its source message in filters and under its
                // draft in labels.
                cache.filters.put(args.sourceMessageId, thisIndex);
                Long did = draftId;
                Integer idxVal = thisIndex;
                cache.labels.put(did, idxVal);
                cache.enqueue(draftId, userReq, thisIndex);
            } else if (userReq instanceof DraftSaveUserRequest) {
                var saveReq = (DraftSaveUserRequest) userReq;
                Number nv = saveReq.arguments.draftId;
                // A draft save without a draft id is not indexed.
                if (nv != null) {
                    long draftId = nv.longValue();
                    cache.attachments.put(draftId, thisIndex);
                }
            } else if (userReq instanceof DraftUpdateUserRequest) {
                var updateReq = (DraftUpdateUserRequest) userReq;
                long draftId = updateReq.arguments.draftId;
                // Draft updates go to two indexes; settings drives steps 8 and 11, and the draft
                // is also queued in the cache's per-draft merger.
                cache.signatures.put(draftId, thisIndex);
                Long did = draftId;
                Integer idxVal = thisIndex;
                cache.settings.put(did, idxVal);
                cache.enqueue(draftId, userReq, thisIndex);
            } else if (userReq instanceof SytaBexUserRequest) {
                var sendReq = (SytaBexUserRequest) userReq;
                long draftId = sendReq.arguments.draftId;
                // Sends are indexed by draft id and collected in step 10.
                cache.rules.put(draftId, thisIndex);
            }

            cacheHolder.element = cache;   // store updated cache

            // --- 2) Update FolderSnapshot for non-pending requests ---
            if (!(status instanceof RequestStatus.Pending)) {
                FolderSnapshot fs = (FolderSnapshot) folderHolder.element;
                UserRequest ur = holder.userRequest;

                if (ur instanceof FolderRemoveUserRequest) {
                    var frr = (FolderRemoveUserRequest) ur;
                    long folderId = frr.arguments.folderId;
                    // totals is a multimap, so several removals of one folder keep every index, in
                    // input order.
                    fs.totals.put(folderId, thisIndex);
                } else if (ur instanceof MessageRemoveUserRequest) {
                    var mrr = (MessageRemoveUserRequest) ur;
                    Map<Long, MessageDynamicData> byId = mrr.arguments.dynamicDataById;
                    if (byId != null) {
                        Iterable<MessageDynamicData> dataValues = byId.values();
                        if (dataValues != null) {
                            for (MessageDynamicData md : dataValues) {
                                long folderId = md.folderId;
                                fs.flagged.put(folderId, thisIndex);
                            }
                        }
                    }
                } else if (ur instanceof FolderAddUserRequest) {
                    var far = (FolderAddUserRequest) ur;
                    Number pid = far.arguments.id;
                    // A folder add without an id is not indexed.
                    if (pid != null) {
                        long parentId = pid.longValue();
                        fs.unread.put(parentId, thisIndex);
                    }
                } else if (ur instanceof FolderMoveUserRequest) {
                    var fmr = (FolderMoveUserRequest) ur;
                    long folderId = fmr.arguments.folderId;
                    fs.starred.put(folderId, thisIndex);
                } else if (ur instanceof FolderRenameUserRequest) {
                    var frr = (FolderRenameUserRequest) ur;
                    long folderId = frr.arguments.folderId;
                    fs.archived.put(folderId, thisIndex);
                } else if (ur instanceof MessageMoveUserRequest) {
                    var mmr = (MessageMoveUserRequest) ur;
                    Long tgt = mmr.arguments.targetFolderId;
                    Integer idxVal = thisIndex;
                    // A message move is recorded under its target folder and under each source
                    // folder, all with the same index.
                    fs.drafts.put(tgt, idxVal);
                    Map<Long, MessageDynamicData> byId = mmr.arguments.dynamicDataById;
                    if (byId != null) {
                        Iterable<MessageDynamicData> dataValues = byId.values();
                        if (dataValues != null) {
                            for (MessageDynamicData md : dataValues) {
                                Long fid = md.folderId;
                                Integer idxVal2 = thisIndex;
                                fs.drafts.put(fid, idxVal2);
                            }
                        }
                    }
                }

                folderHolder.element = fs;  // store updated folder state
            }

            // --- 3) Update counters for attachment-related requests ---
            MessageCounters counters = (MessageCounters) countersHolder.element;
            UserRequest ur = holder.userRequest;
            if (ur instanceof AttachmentRemoveUserRequest) {
                var atr = (AttachmentRemoveUserRequest) ur;
                var args = atr.arguments;
                long draftId = args.draftId;
                long attId = args.attachmentId;
                AttachmentKey key = new AttachmentKey(draftId, attId);
                // Both branches store the same index and differ only in the flag;
                // AttachmentMergeHandler later receives that flag for this key.
                boolean remove = app.flags.FlagUtils.hasFlag(args.flags, 1);
                MultiValuedMap totals = counters.totals;
                if (remove) {
                    totals.put(key, new AttachmentRemoveData(thisIndex, true));
                } else {
                    totals.put(key, new AttachmentRemoveData(thisIndex, false));
                }
            } else if (ur instanceof AttachmentAddUserRequest) {
                var aar = (AttachmentAddUserRequest) ur;
                var args = aar.arguments;
                long draftId = args.draftId;
                long attId = args.attachmentId;
                AttachmentKey key = new AttachmentKey(draftId, attId);
                counters.unread.put(key, thisIndex);
            } else if (ur instanceof AttachmentCloneUserRequest) {
                var atr = (AttachmentCloneUserRequest) ur;
                var args = atr.arguments;
                long draftId = args.draftId;
                long attId = args.sourceAttachmentId;
                // The source side is keyed by source message and source attachment, the target
                // side by draft and new attachment id.
                AttachmentKey key2 = new AttachmentKey(args.sourceMessageId, attId);
                counters.drafts.put(key2, thisIndex);
                AttachmentKey key3 = new AttachmentKey(draftId, args.attachmentId);
                Integer idxVal = thisIndex;
                counters.flagged.put(key3, idxVal);
            }

            countersHolder.element = counters;
        }

        // --- 4) Prepare sinks for optimization results ---
        LinkedHashSet newRequests = new LinkedHashSet();
        LinkedHashSet removesMerged = new LinkedHashSet();
        LinkedHashMap merges = new LinkedHashMap();
        LinkedHashMap modifications = new LinkedHashMap();

        // --- 5) Process folder-remove operations ---
        FolderSnapshot fs = (FolderSnapshot) folderHolder.element;
        // The merger gets every sink plus this builder; the builder exposes the PairConverter.
        FolderRemoveMerger folderMerger = new FolderRemoveMerger(
          merges, requests, folderHolder, removesMerged, modifications, this
        );
        ArrayListValuedHashMap totals = fs.totals;
        // Keys arrive in hash order; the indices for each folder arrive in the order they were
        // recorded.
        for (Object folderKeyObj : totals.keySet()) {
            Iterator it = totals.get(folderKeyObj).iterator();
            while (it.hasNext()) {
                folderMerger.p(folderKeyObj, it.next());
            }
        }

        // --- 6) Process message-remove requests outside folder 10002 ---
        ArrayList pruneTargets = new ArrayList();
        UserRequestCache cache = (UserRequestCache) cacheHolder.element;
        MessageRequestPruner messagePruner = new MessageRequestPruner(
          removesMerged, merges, requests, cacheHolder, pruneTargets
        );
        Map lastSeen = cache.lastSeen;
        // BiConsumerHolder adapts the pruner so Map.forEach can call it once per message id and
        // its latest index.
        lastSeen.forEach(new BiConsumerHolder(messagePruner));

        // --- 7) Process message-remove requests in folder 10002 ---
        cache = (UserRequestCache) cacheHolder.element;
        MessageRemoveMerger messageMerger = new MessageRemoveMerger(
          removesMerged, merges, requests, pruneTargets, cacheHolder, countersHolder, optimizer
        );
        ArrayListValuedHashMap sentQueue = cache.sent;
        for (Object messageKeyObj : sentQueue.keySet()) {
            Iterator idxIter = sentQueue.get(messageKeyObj).iterator();
            while (idxIter.hasNext()) {
                messageMerger.p(messageKeyObj, idxIter.next());
            }
        }

        // --- 8) Collect draft updates ---
        Map updatesByDraft = ((UserRequestCache) cacheHolder.element).settings.asMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) updatesByDraft.entrySet()) {
            Collection indices = (Collection) entry.getValue();
            Iterator indexIter = indices.iterator();
            while (indexIter.hasNext()) {
                int index = ((Number) indexIter.next()).intValue();
                // A rewritten holder from an earlier step takes precedence over the original
                // request at that index.
                RequestHolder holder = (RequestHolder) merges.get(index);
                if (holder == null) {
                    holder = (RequestHolder) requests.get(index);
                }
                DraftUpdateUserRequest updateReq = (DraftUpdateUserRequest) holder.userRequest;
                // Every indexed draft update leaves its own position; a merged update for the
                // draft is added back in step 11.
                removesMerged.add(index);
                int size = indices.size();
                DraftUpdateUserRequest.Arguments args = updateReq.arguments;
                // A lone update for its draft has its content id deferred to newRequests. When a
                // draft has several updates, each one's content reference is released immediately.
                if (size == 1) {
                    // Example: updates at 3 and 7 for one draft give size 2, so both content
                    // references are released now. A lone update at 5 is deferred and released
                    // only if a result is returned.
                    newRequests.add(args.toContentId);
                } else {
                    optimizer.removeContentReference(args.toContentId);
                }
            }
        }

        // --- 9) Process attachment removals ---
        ArrayList replacements = new ArrayList();
        ArrayListValuedHashMap pendingByDraft = new ArrayListValuedHashMap<>();
        MessageCounters counters = (MessageCounters) countersHolder.element;
        AttachmentMergeHandler attachmentMerger = new AttachmentMergeHandler(
          countersHolder, merges, requests, optimizer, removesMerged, replacements, pendingByDraft
        );
        ArrayListValuedHashMap removals = counters.totals;
        for (Object keyObj : removals.keySet()) {
            for (AttachmentRemoveData data : (Iterable<AttachmentRemoveData>) (Iterable) removals.get(keyObj)) {
                // Each removal record is passed with its flag and original index; replacements and
                // pendingByDraft collect what the handler produces.
                attachmentMerger.invoke((AttachmentKey) keyObj, data.flag, data.index);
            }
        }

        // --- 10) Collect draft sends ---
        ArrayList sends = new ArrayList();
        ArrayListValuedHashMap sendQueue = ((UserRequestCache) cacheHolder.element).rules;
        for (Object keyObj : sendQueue.keySet()) {
            for (Object indexObj : sendQueue.get(keyObj)) {
                Integer index = (Integer) indexObj;
                int intIndex = index;
                // Every send is dropped from its position and re-appended at the end in step 11,
                // as its original holder.
                removesMerged.add(index);
                sends.add(requests.get(intIndex));
            }
        }

        // nothing was merged or removed
        if (removesMerged.size() - newRequests.size() <= 0 && merges.isEmpty()) {
            return null;
        }
        // Deferred content references are released only once a result is certain.
        Iterator draftIter = newRequests.iterator();
        while (draftIter.hasNext()) {
            optimizer.removeContentReference(((Number) draftIter.next()).longValue());
        }

        // --- 11) Build the resulting request list ---
        java.util.List result = kotlin.collections.CollectionsKt.createListBuilder();
        result.addAll(replacements);
        result.addAll(pruneTargets);
        result.addAll(modifications.values());
        Sequence byPosition = kotlin.collections.CollectionsKt.asSequence(requests);
        RequestLookup lookup = new RequestLookup(0, removesMerged, merges);
        kotlin.collections.CollectionsKt.addAll(result, SequencesKt.mapIndexed(byPosition, lookup));

        Iterator draftIdIter = ((UserRequestCache) cacheHolder.element).settings.keySet().iterator();
        while (draftIdIter.hasNext()) {
            long draftId = ((Number) draftIdIter.next()).longValue();
            UserRequestMerger merger = (UserRequestMerger) ((UserRequestCache) cacheHolder.element).queuesByAccount.get(draftId);
            kotlin.Pair merged;
            if (merger != null) {
                merged = merger.mergedUpdate();
            } else {
                merged = null;
            }
            if (merged != null) {
                int index = ((Number) merged.getFirst()).intValue();
                DraftUpdateUserRequest updateReq = (DraftUpdateUserRequest) merged.getSecond();
                // Removing the draft's pending holders here places them right after its merged
                // update and keeps them out of the sweep that follows.
                Iterable pending = pendingByDraft.remove(draftId);
                ArrayListValuedHashMap sent = ((UserRequestCache) cacheHolder.element).sent;
                Long key = draftId;
                // The largest index in sent for this id is taken. Example: sent indices [4, 9]
                // with a merged index of 6 drop the update, while 12 keeps it. With no entries the
                // bound is -1, so any index passes.
                List sentIndices = CollectionsKt.sorted(sent.get(key));
                Integer lastSent = (Integer) (sentIndices.isEmpty() ? null : sentIndices.get(sentIndices.size() - 1));
                // keep the merged update only if it comes after the last removal of this message
                if (index > (lastSent != null ? lastSent.intValue() : -1)) {
                    // The merged update keeps the status of the original holder at its index.
                    result.add(new RequestHolder(updateReq, ((RequestHolder) requests.get(index)).status));
                }
                for (RequestHolder pendingHolder : (Iterable<RequestHolder>) pending) {
                    result.add(pendingHolder);
                }
            }
        }

        // Pending holders for drafts with no merged update are appended here.
        Collection pendingValues = pendingByDraft.values();
        Iterator pendingIter = pendingValues.iterator();
        while (pendingIter.hasNext()) {
            result.add((RequestHolder) pendingIter.next());
        }

        int sendIndex = 0;
        int sendCount = sends.size();
        while (sendIndex < sendCount) {
            Object send = sends.get(sendIndex);
            sendIndex++;
            result.add((RequestHolder) send);
        }

        // --- 12) Apply the draft mergers to draft and attachment requests ---
        Iterable ordered = CollectionsKt.toSet(CollectionsKt.filterNotNull(kotlin.collections.CollectionsKt.build(result)));
        ArrayList finalRequests = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ordered, 10));
        for (RequestHolder holder : (Iterable<RequestHolder>) ordered) {
            UserRequest request = holder.userRequest;
            if (request instanceof DraftUpdateUserRequest || request instanceof AttachmentAddUserRequest
                    || request instanceof AttachmentCloneUserRequest || request instanceof AttachmentRemoveUserRequest) {
                // Only these four request types go through a draft merger; a draft without one
                // keeps its request unchanged in a new holder.
                long draftId = DraftIdKt.getDraftId(request);
                UserRequestMerger merger = (UserRequestMerger) ((UserRequestCache) cacheHolder.element).queuesByAccount.get(draftId);
                UserRequest rewritten = holder.userRequest;
                if (merger != null) {
                    rewritten = merger.applyTo(rewritten);
                }
                holder = RequestHolder.withUserRequest(holder, rewritten);
            }
            finalRequests.add(holder);
        }
        EmptyList none = EmptyList.INSTANCE;
        // The second and third lists of the result are always empty here.
        return new OptimizationResult(finalRequests, none, none);
    }
}
