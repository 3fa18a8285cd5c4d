/*
 * Remaps the id of a locally created draft or message across a queue of pending user requests. A
 * subclass says which id a change carries. `correct` then scans the queue once and replaces the
 * first draft save with that id by a copy under a newly generated id. It also rewrites each later
 * draft update, send, attachment and message request that still names the old id. When a save was
 * replaced, it returns a `DraftCreated` change for the new id; otherwise it returns an empty
 * correction and leaves the queue as it was.
 */
package app.correction;

import app.draft.Change;
import app.draft.DraftCreated;
import app.flow.chunk.ListUtils;
import app.flow.chunk.MapKeyUtils;
import app.draft.conflict.AttachmentIdSource;
import kotlin.jvm.functions.Function0;
import app.mail.data.MessageDynamicData;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * `T` is the change type the subclass reads the id from; the second type argument of the base
 * class is fixed to `Object` here.
 */
public abstract class EntityIdCorrector<T extends Change> extends UserRequestCorrector<T, Object> {


    /**
     * Returns the id that queued requests currently use for the entity. The cast to `T` in
     * `correct` is unchecked, so a change of the wrong type only fails where the implementation
     * actually uses it.
     */
    public abstract long getEntityId(T change);

    /**
     * Gives the draft saved for the entity a newly generated id and moves every later queued
     * request that refers to the old id over to the new one.
     */
    @Override
    public final IdChangeCorrection correct(Change change, LinkedList userRequests, AttachmentIdSource attachmentIdSource, Function0 generateNewId) {
        long entityId = this.getEntityId((T) change);
        // A `ListIterator` lets each match be replaced with `set()`, which swaps the element last
        // returned by `next()` without changing the list size or the iteration order.
        ListIterator listIterator = userRequests.listIterator();
        // Stays null until the matching draft save is found, and every other branch requires it to
        // be non-null. So requests queued before that save are never rewritten, and only the first
        // matching save is renamed.
        Number newEntityId = null;
        // Keeps the original save request so its arguments can seed the `DraftCreated` change
        // built after the loop.
        DraftSaveUserRequest replacedDraftRequest = null;
        // Example: with `entityId` 5 and a generated id 42, the queue [save 5, update 5, update 7,
        // send 5] becomes [save 42, update 42, update 7, send 42].
        while (listIterator.hasNext()) {
            UserRequest userRequest = (UserRequest) listIterator.next();
            // Once the first save has been renamed, a later `DRAFT_SAVE` for the same id matches
            // no branch and stays as it is.
            if (newEntityId == null && userRequest.type == UserRequest.RequestType.DRAFT_SAVE) {
                DraftSaveUserRequest draftUserRequest = (DraftSaveUserRequest) userRequest;
                DraftSaveUserRequest.Arguments arguments = draftUserRequest.arguments;
                Long currentId = arguments.draftId;
                // The save's `draftId` is nullable, and a save without an id is skipped rather
                // than matched.
                if (currentId != null && currentId.longValue() == entityId) {
                    // The generator is called only here, on the first match, so each call to
                    // `correct` draws at most one new id, and none when nothing matches.
                    long generatedId = ((Number) generateNewId.invoke()).longValue();
                    newEntityId = generatedId;
                    DraftSaveUserRequest.Arguments draftSaveParamsWithNewDraftId = DraftSaveUserRequest.Arguments.copy(arguments, generatedId, null, 767);
                    long timestamp = draftUserRequest.getTime();
                    String marker = draftUserRequest.getMarker();
                    // The replacement keeps the original marker and time, so it takes the
                    // original's place and stays identifiable. Like every rewritten request here,
                    // it is built with the third constructor argument `true`.
                    listIterator.set(new DraftSaveUserRequest(marker, timestamp, true, draftSaveParamsWithNewDraftId));
                    // Stored only after the replacement, so it still refers to the request with
                    // the old id and its original arguments.
                    replacedDraftRequest = draftUserRequest;
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.DRAFT_UPDATE) {
                DraftUpdateUserRequest draftUpdateUserRequest = (DraftUpdateUserRequest) userRequest;
                // Here `draftId` is compared as a primitive, unlike the nullable id of the save
                // request.
                if (draftUpdateUserRequest.arguments.draftId == entityId) {
                    long newDraftId = newEntityId.longValue();
                    DraftUpdateUserRequest.Arguments draftUpdateParamsWithNewDraftId = DraftUpdateUserRequest.Arguments.copy(draftUpdateUserRequest.arguments,
                            newDraftId, 0, 0L, 0L, 0L, 62);
                    long timestamp = draftUpdateUserRequest.getTime();
                    String marker = draftUpdateUserRequest.getMarker();
                    listIterator.set(new DraftUpdateUserRequest(marker, timestamp, true, draftUpdateParamsWithNewDraftId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.DRAFT_SEND) {
                // Requests of type `DRAFT_SEND` are read as `SytaBexUserRequest`, and only a
                // matching `draftId` is remapped.
                SytaBexUserRequest sytaBexUserRequest = (SytaBexUserRequest) userRequest;
                if (sytaBexUserRequest.arguments.draftId == entityId) {
                    long newDraftId = newEntityId.longValue();
                    SytaBexUserRequest.Arguments sytaBexParamsWithNewDraftId = SytaBexUserRequest.Arguments.copy(sytaBexUserRequest.arguments,
                            newDraftId, null, null, null, null, 62);
                    long timestamp = sytaBexUserRequest.getTime();
                    String marker = sytaBexUserRequest.getMarker();
                    listIterator.set(new SytaBexUserRequest(marker, timestamp, true, sytaBexParamsWithNewDraftId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.ATTACHMENT_ADD) {
                AttachmentAddUserRequest attachmentAddUserRequest = (AttachmentAddUserRequest) userRequest;
                AttachmentAddUserRequest.Arguments arguments = attachmentAddUserRequest.arguments;
                if (arguments.draftId == entityId) {
                    long newDraftId = newEntityId.longValue();
                    MessageDynamicData messageDynamicData = arguments.messageDynamicData;
                    // `messageDynamicData` is optional. When present, its copy also takes the new
                    // id so the embedded data agrees with the request's draft id; null stays null.
                    AttachmentAddUserRequest.Arguments attachmentAddParamsWithNewDraftId = AttachmentAddUserRequest.Arguments.copy(arguments,
                            newDraftId, 0L, 0L, 0L, 0L, null, null,
                            messageDynamicData != null ? MessageDynamicData.copy(messageDynamicData, newDraftId, 0L, 0, (byte) 0, null, null, 0L, 510) : null,
                            null, null, null, null, 1015806);
                    long timestamp = attachmentAddUserRequest.getTime();
                    String marker = attachmentAddUserRequest.getMarker();
                    listIterator.set(new AttachmentAddUserRequest(marker, timestamp, true, attachmentAddParamsWithNewDraftId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.ATTACHMENT_CLONE) {
                AttachmentCloneUserRequest attachmentCloneUserRequest = (AttachmentCloneUserRequest) userRequest;
                AttachmentCloneUserRequest.Arguments arguments = attachmentCloneUserRequest.arguments;
                // A clone whose target draft is the entity gets the new draft id. The source
                // branch below runs only when `draftId` does not match, so a clone with both
                // fields equal to the old id has only its `draftId` rewritten.
                if (arguments.draftId == entityId) {
                    long newDraftId = newEntityId.longValue();
                    MessageDynamicData messageDynamicData = arguments.messageDynamicData;
                    AttachmentCloneUserRequest.Arguments attachmentCloneParamsWithNewDraftId = AttachmentCloneUserRequest.Arguments.copy(arguments,
                            newDraftId, 0L, 0L, 0L, 0L, 0L, 0L,
                            messageDynamicData != null ? MessageDynamicData.copy(messageDynamicData, newDraftId, 0L, 0, (byte) 0, null, null, 0L, 510) : null,
                            null, null, null, null, 1015806);
                    long timestamp = attachmentCloneUserRequest.getTime();
                    String marker = attachmentCloneUserRequest.getMarker();
                    listIterator.set(new AttachmentCloneUserRequest(marker, timestamp, true, attachmentCloneParamsWithNewDraftId));
                } else if (arguments.sourceMessageId == entityId) {
                    long newSourceMessageId = newEntityId.longValue();
                    // In this branch the entity is the message attachments are cloned from, so
                    // `newSourceMessageId` goes into the copy instead of a new draft id.
                    AttachmentCloneUserRequest.Arguments attachmentCloneParamsWithNewSourceId = AttachmentCloneUserRequest.Arguments.copy(attachmentCloneUserRequest.arguments,
                            0L, 0L, 0L, 0L, newSourceMessageId, 0L, 0L, null, null, null, null, null, 1048559);
                    long timestamp = attachmentCloneUserRequest.getTime();
                    String marker = attachmentCloneUserRequest.getMarker();
                    listIterator.set(new AttachmentCloneUserRequest(marker, timestamp, true, attachmentCloneParamsWithNewSourceId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.ATTACHMENT_REMOVE) {
                AttachmentRemoveUserRequest attachmentRemoveUserRequest = (AttachmentRemoveUserRequest) userRequest;
                AttachmentRemoveUserRequest.Arguments arguments = attachmentRemoveUserRequest.arguments;
                // Attachment removals are matched only by `draftId`, with their optional dynamic
                // data copied under the new id as for add and clone.
                if (arguments.draftId == entityId) {
                    long newDraftId = newEntityId.longValue();
                    MessageDynamicData messageDynamicData = arguments.messageDynamicData;
                    AttachmentRemoveUserRequest.Arguments attachmentRemoveParamsWithNewDraftId = AttachmentRemoveUserRequest.Arguments.copy(arguments,
                            newDraftId, 0L, 0L, 0L, null,
                            messageDynamicData != null ? MessageDynamicData.copy(messageDynamicData, newDraftId, 0L, 0, (byte) 0, null, null, 0L, 510) : null,
                            null, 12286);
                    long timestamp = attachmentRemoveUserRequest.getTime();
                    String marker = attachmentRemoveUserRequest.getMarker();
                    listIterator.set(new AttachmentRemoveUserRequest(marker, timestamp, true, attachmentRemoveParamsWithNewDraftId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.MESSAGES_CHANGE_FLAGS) {
                MessageChangeFlagsUserRequest messageChangeFlagsUserRequest = (MessageChangeFlagsUserRequest) userRequest;
                MessageChangeFlagsUserRequest.Arguments arguments = messageChangeFlagsUserRequest.arguments;
                // `contains` boxes `entityId` to a `Long`, so the id list must hold `Long` values
                // for a match to be found.
                if (arguments.messageIdList.contains(entityId)) {
                    long newMessageId = newEntityId.longValue();
                    // The id list is passed through `ListUtils.replaceMatching` with the old and
                    // new ids.
                    LinkedList messageIdList = ListUtils.replaceMatching(arguments.messageIdList, entityId, newMessageId);
                    Map messageDynamicDataMap = arguments.messageDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        Long oldKey = entityId;
                        Long newKey = newMessageId;
                        Object value = messageDynamicDataMap.get(oldKey);
                        if (value != null) {
                            // The map is copied before keys are removed and added, so the original
                            // request's map is left unmodified. Only the entry for the old id
                            // moves, re-keyed to the new id with its data copied under that id. If
                            // the old id has no entry, the original map is passed on unchanged.
                            HashMap map = new HashMap<>(messageDynamicDataMap);
                            map.remove(oldKey);
                            map.put(newKey, MessageDynamicData.copy((MessageDynamicData) value, newMessageId, 0L, 0, (byte) 0, null, null, 0L, 510));
                            messageDynamicDataMap = map;
                        }
                    }
                    Map<Long, Long> messageContentIdMap = arguments.messageContentIdMap;
                    MessageChangeFlagsUserRequest.Arguments messageFlagsParamsWithNewMessageId = MessageChangeFlagsUserRequest.Arguments.copy(arguments, 0,
                            0, messageIdList, messageDynamicDataMap,
                            messageContentIdMap != null ? MapKeyUtils.renameKey(messageContentIdMap, Long.valueOf(entityId), Long.valueOf(newMessageId), null) : null,
                            null, 35);
                    long timestamp = messageChangeFlagsUserRequest.getTime();
                    String marker = messageChangeFlagsUserRequest.getMarker();
                    listIterator.set(new MessageChangeFlagsUserRequest(marker, timestamp, true, messageFlagsParamsWithNewMessageId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.MESSAGES_CHANGE_ICON) {
                MessageChangeIconUserRequest messageChangeIconUserRequest = (MessageChangeIconUserRequest) userRequest;
                MessageChangeIconUserRequest.Arguments arguments = messageChangeIconUserRequest.arguments;
                // Handled like the flag change above: the id list, the dynamic data map and the
                // content id map all move from the old id to the new one.
                if (arguments.messageIdList.contains(entityId)) {
                    long newMessageId = newEntityId.longValue();
                    LinkedList messageIdList = ListUtils.replaceMatching(arguments.messageIdList, entityId, newMessageId);
                    Map messageDynamicDataMap = arguments.messageDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        Long oldKey = entityId;
                        Long newKey = newMessageId;
                        Object value = messageDynamicDataMap.get(oldKey);
                        if (value != null) {
                            HashMap map = new HashMap<>(messageDynamicDataMap);
                            map.remove(oldKey);
                            MessageDynamicData messageDynamicData = (MessageDynamicData) value;
                            // `messageDynamicDataMap` is pointed at the copy before the `put`.
                            // Both name the same `HashMap`, so the order of these two lines does
                            // not matter.
                            messageDynamicDataMap = map;
                            map.put(newKey, MessageDynamicData.copy(messageDynamicData, newMessageId, 0L, 0, (byte) 0, null, null, 0L, 510));
                        }
                    }
                    Map<Long, Long> messageContentIdMap = arguments.messageContentIdMap;
                    MessageChangeIconUserRequest.Arguments messageChangeIconParamsWithNewMessageId = MessageChangeIconUserRequest.Arguments.copy(arguments,
                            messageIdList, messageDynamicDataMap,
                            messageContentIdMap != null ? MapKeyUtils.renameKey(messageContentIdMap, Long.valueOf(entityId), Long.valueOf(newMessageId), null) : null,
                            null, 18);
                    long timestamp = messageChangeIconUserRequest.getTime();
                    String marker = messageChangeIconUserRequest.getMarker();
                    listIterator.set(new MessageChangeIconUserRequest(marker, timestamp, true, messageChangeIconParamsWithNewMessageId));
                }
            } else if (newEntityId != null && userRequest.type == UserRequest.RequestType.MESSAGES_REMOVE) {
                MessageRemoveUserRequest messageRemoveUserRequest = (MessageRemoveUserRequest) userRequest;
                MessageRemoveUserRequest.Arguments arguments = messageRemoveUserRequest.arguments;
                // Same remapping as for flag and icon changes, plus the thread message count map.
                if (arguments.messageIdList.contains(entityId)) {
                    long newMessageId = newEntityId.longValue();
                    LinkedList messageIdList = ListUtils.replaceMatching(arguments.messageIdList, entityId, newMessageId);
                    Map messageDynamicDataMap = arguments.messageDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        Long oldKey = entityId;
                        Long newKey = newMessageId;
                        Object value = messageDynamicDataMap.get(oldKey);
                        if (value != null) {
                            HashMap map = new HashMap<>(messageDynamicDataMap);
                            map.remove(oldKey);
                            MessageDynamicData messageDynamicData = (MessageDynamicData) value;
                            messageDynamicDataMap = map;
                            map.put(newKey, MessageDynamicData.copy(messageDynamicData, newMessageId, 0L, 0, (byte) 0, null, null, 0L, 510));
                        }
                    }
                    Map<Long, Long> messageContentIdMap = arguments.messageContentIdMap;
                    Map renamedContentIdMap;
                    if (messageContentIdMap != null) {
                        renamedContentIdMap = MapKeyUtils.renameKey(messageContentIdMap, entityId, newMessageId, null);
                    } else {
                        renamedContentIdMap = null;
                    }
                    // `threadIdMessageCountMap`, when present, has its key for the old id renamed
                    // in the same way as `messageContentIdMap`.
                    Map<Long, Long> threadIdMessageCountMap = arguments.threadIdMessageCountMap;
                    MessageRemoveUserRequest.Arguments messageRemoveParamsWithNewMessageId = MessageRemoveUserRequest.Arguments.copy(arguments, messageIdList,
                            messageDynamicDataMap, renamedContentIdMap,
                            threadIdMessageCountMap != null ? MapKeyUtils.renameKey(threadIdMessageCountMap, Long.valueOf(entityId), Long.valueOf(newMessageId), null) : null,
                            null, 16);
                    long timestamp = messageRemoveUserRequest.getTime();
                    String marker = messageRemoveUserRequest.getMarker();
                    listIterator.set(new MessageRemoveUserRequest(marker, timestamp, true, messageRemoveParamsWithNewMessageId));
                }
            }
        }
        IdChangeCorrection correction = null;
        // Both values are assigned together in the save branch, so this runs exactly when a draft
        // save was replaced.
        if (replacedDraftRequest != null && newEntityId != null) {
            long newDraftCreatedId = newEntityId.longValue();
            // The event takes its time from the incoming change but its marker from the replaced
            // save request. It is built with the third argument `false`, unlike the rewritten
            // requests.
            long timestamp = change.getTime();
            DraftSaveUserRequest.Arguments arguments = replacedDraftRequest.arguments;
            // The flags, icon, ctime and the reply, forward and thread ids come from the original
            // save's arguments, read before any remapping.
            int flags = arguments.flags;
            String marker = replacedDraftRequest.getMarker();
            byte icon = arguments.icon;
            long ctime = arguments.ctime;
            Long reMsg = arguments.reMsg;
            Long fwdMsg = arguments.fwdMsg;
            Long threadId = arguments.threadId;
            // This is the pre-remap id, which equals `entityId` because the save only matched on
            // that value; it is passed alongside the new id.
            Long draftId = arguments.draftId;
            DraftCreated draftCreated = new DraftCreated(timestamp, marker, false, newDraftCreatedId, flags, icon, ctime, reMsg, fwdMsg, threadId, null, null, null, draftId, threadId);
            correction = new IdChangeCorrection(draftCreated, true);
        }
        // Without a matching save, no request was touched, so the result carries no change and
        // reports the list as unchanged.
        return correction == null ? new IdChangeCorrection(null, false) : correction;
    }
}
