/*
 * Decides, for one draft, whether its recorded changes or its pending user requests win.
 * detectChange folds each list into a ModificationsEffects value that holds the latest update time
 * and whether the draft was sent or its body or inline attachments were touched. Each step derives
 * a new value through copy or withUpdateTime instead of mutating the old one. Both lists must
 * share one draft ID, and the two folded values are then compared to choose CHANGES or
 * USER_REQUESTS.
 */
package app.sync;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.draft.AttachAddedChange;
import app.draft.AttachFlagsChanged;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.draft.DraftCreated;
import app.draft.DraftSaved;
import app.draft.DraftSent;
import app.flow.chunk.TaskAwaiter;
import account.lookup.ChangeIdKt;
import account.lookup.DraftIdKt;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ChangeDetectorImpl implements ChangeDetector
{
    /** Effects of a list of modifications of one draft. */
    public static final class ModificationsEffects
    {
        /**
         * Every folded item must carry this ID; copy always keeps it.
         */
        public final long draftId;
        /**
         * Set by a sent-draft item on either side.
         */
        public final boolean isSent;
        /**
         * Once true it stays true, because no later step passes false back for it.
         */
        public final boolean updateBody;
        /**
         * Turned on by attachment items that pass TaskAwaiter.hasFlag(…, 1), and never turned off
         * again.
         */
        public final boolean updateInlineAttachments;
        /**
         * Largest time seen so far. It starts at 0, so negative or missing times never lower it.
         */
        public final long updateTime;

        public ModificationsEffects(long draftId, boolean isSent, boolean updateBody,
                boolean updateInlineAttachments, long updateTime)
        {
            this.draftId = draftId;
            this.isSent = isSent;
            this.updateBody = updateBody;
            this.updateInlineAttachments = updateInlineAttachments;
            this.updateTime = updateTime;
        }

        @Override
        public String toString()
        {
            return new StringBuilder()
                    .append("ModificationsEffects(draftId=").append(draftId)
                    .append(", isSent=").append(isSent)
                    .append(", updateBody=").append(updateBody)
                    .append(", updateInlineAttachments=").append(updateInlineAttachments)
                    .append(", updateTime=").append(updateTime)
                    .append(')')
                    .toString();
        }

        @Override
        public int hashCode()
        {
            // Mixes the same five fields that equals compares, using the usual 31 multiplier.
            int result = Long.hashCode(draftId);
            result = result * 31 + Boolean.hashCode(isSent);
            result = result * 31 + Boolean.hashCode(updateBody);
            result = result * 31 + Boolean.hashCode(updateInlineAttachments);
            result = result * 31 + Long.hashCode(updateTime);
            return result;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;
            if (!(other instanceof ModificationsEffects))
                return false;
            ModificationsEffects that = (ModificationsEffects) other;
            if (this.draftId != that.draftId)
                return false;
            if (this.isSent != that.isSent)
                return false;
            if (this.updateBody != that.updateBody)
                return false;
            if (this.updateInlineAttachments != that.updateInlineAttachments)
                return false;
            if (this.updateTime != that.updateTime)
                return false;
            return true;
        }

        /** Bits 2, 4 and 8 of {@code flags} keep isSent, updateBody and updateInlineAttachments of the original. */
        public static ModificationsEffects copy(ModificationsEffects original,
                boolean updateBody, long updateTime, int flags)
        {
            long draftId = original.draftId;
            // Example: flags 13 sets bits 1, 4 and 8 but not 2, so isSent is forced true while the
            // other two booleans are kept.
            boolean isSent = (flags & 2) != 0 ? original.isSent : true;
            // With bit 4 clear the argument wins, so callers pass the old value when the body flag
            // should stay as it is.
            updateBody = (flags & 4) != 0 ? original.updateBody : updateBody;
            // Flags 7 leaves bit 8 clear, which forces this true and keeps the other two booleans.
            boolean updateInlineAttachments =
                    (flags & 8) != 0 ? original.updateInlineAttachments : true;
            return new ModificationsEffects(draftId, isSent, updateBody,
                    updateInlineAttachments, updateTime);
        }
    }

    /**
     * Flags 15 keeps all three booleans, so only the time moves. An unchanged time returns the
     * same instance without allocating.
     */
    public static ModificationsEffects withUpdateTime(ModificationsEffects effects, long newUpdateTime)
    {
        return (effects.updateTime != newUpdateTime) ? ModificationsEffects.copy(effects, false, newUpdateTime, 15) : effects;
    }

    /**
     * Computes the effects of the changes and of the user requests of one draft
     * and decides which of the two takes precedence.
     */
    @Override
    public ChangeKind detectChange(List<? extends Change> changes,
            List<? extends UserRequest<?, ?, ?>> userRequests)
    {
        // Empty requests give CHANGES even when changes is empty too. Past these two checks both
        // lists are non-empty when first() is called.
        if (userRequests.isEmpty()) {
            return ChangeKind.CHANGES;
        }
        if (changes.isEmpty()) {
            return ChangeKind.USER_REQUESTS;
        }
        // The first change fixes the expected ID. A later change with a missing or different ID
        // throws IllegalArgumentException.
        long draftId = ChangeIdKt.requireChangeId(CollectionsKt.first(changes));
        ModificationsEffects result = new ModificationsEffects(draftId, false, false, false, 0L);
        for (Change change : changes) {
            Long id = ChangeIdKt.findChangeId(change);
            if (id == null || id != draftId) {
                throw new IllegalArgumentException((change + " has unexpected draft ID - expected draft ID: " + draftId).toString());
            }
            Long time = null;
            Change.EventType type = change.type;
            // Both switches go by ordinal, so they rely on the declaration order of
            // Change.EventType. Only ordinals 9, 10, 12 and 13 yield a time here.
            switch (type.ordinal()) {
                case 9: {
                    time = ((AttachAddedChange) change).getTime();
                    break;
                }
                case 10: {
                    time = ((AttachRemoved) change).draftMtime;
                    break;
                }
                case 12: {
                    time = ((DraftCreated) change).draftCtime;
                    break;
                }
                case 13: {
                    time = ((DraftSaved) change).mtime;
                    break;
                }
            }
            // A missing time becomes Long.MIN_VALUE, so max keeps the current value. Example:
            // updateTime 100 with mtime 90 stays 100, and with mtime 120 becomes 120.
            long maxTime = Math.max(result.updateTime, time != null ? time : Long.MIN_VALUE);
            // Ordinal 12 has no case below, so a DraftCreated only moves the time, through
            // default.
            switch (type.ordinal()) {
                case 9: {
                    AttachAddedChange attachAddedChange = (AttachAddedChange) change;
                    // With flag 1 the result keeps isSent and updateBody and turns on inline
                    // attachments; without it only the time moves.
                    result = TaskAwaiter.hasFlag(attachAddedChange.attachmentFlags, 1) ?
                            ModificationsEffects.copy(result, false, maxTime, 7) :
                            withUpdateTime(result, maxTime);
                    break;
                }
                case 10: {
                    AttachRemoved attachRemoved = (AttachRemoved) change;
                    // A null attachmentFlags is tested as 0.
                    result = TaskAwaiter.hasFlag(attachRemoved.attachmentFlags != null ? attachRemoved.attachmentFlags : 0, 1) ?
                            ModificationsEffects.copy(result, false, maxTime, 7) :
                            withUpdateTime(result, maxTime);
                    break;
                }
                case 11: {
                    AttachFlagsChanged attachFlagChanged = (AttachFlagsChanged) change;
                    result = TaskAwaiter.hasFlag(attachFlagChanged.mask, 1) ?
                            ModificationsEffects.copy(result, false, maxTime, 7) :
                            withUpdateTime(result, maxTime);
                    break;
                }
                case 13: {
                    DraftSaved draftSaved = (DraftSaved) change;
                    // Flags 11 keeps isSent and inline attachments. Attribute bit 32 turns
                    // updateBody on; otherwise the old value is passed back. Example: attributes
                    // 33 sets it and 16 does not.
                    result = ModificationsEffects.copy(result, (draftSaved.attributes & 32) > 0 ? true : result.updateBody, maxTime, 11);
                    break;
                }
                case 14: {
                    DraftSent draftSent = (DraftSent) change;
                    // Flags 13 marks the draft sent and keeps both other booleans.
                    result = ModificationsEffects.copy(result, false, maxTime, 13);
                    break;
                }
                default: {
                    result = withUpdateTime(result, maxTime);
                }
            }
        }

        // User requests are folded the same way, using RequestType ordinals, DraftIdKt lookups,
        // and the times and flags in each request's arguments.
        draftId = DraftIdKt.requireDraftId(CollectionsKt.first(userRequests));
        ModificationsEffects userRequestsEffects = new ModificationsEffects(draftId, false, false, false, 0L);
        for (UserRequest<?, ?, ?> userRequest : userRequests) {
            Long id = DraftIdKt.findDraftId(userRequest);
            if (id == null || id != draftId) {
                throw new IllegalArgumentException((userRequest + " has unexpected draft ID - expected draft ID: " + draftId).toString());
            }
            Long time = null;
            UserRequest.RequestType type = userRequest.type;
            // Here ordinals 9 to 13 each carry arguments.updateTime; ordinal 14 carries none.
            switch (type.ordinal()) {
                case 9: {
                    AttachmentAddUserRequest addUserRequest = (AttachmentAddUserRequest) userRequest;
                    time = addUserRequest.arguments.updateTime;
                    break;
                }
                case 10: {
                    AttachmentCloneUserRequest cloneUserRequest = (AttachmentCloneUserRequest) userRequest;
                    time = cloneUserRequest.arguments.updateTime;
                    break;
                }
                case 11: {
                    AttachmentRemoveUserRequest removeUserRequest = (AttachmentRemoveUserRequest) userRequest;
                    time = removeUserRequest.arguments.updateTime;
                    break;
                }
                case 12: {
                    DraftSaveUserRequest saveUserRequest = (DraftSaveUserRequest) userRequest;
                    time = saveUserRequest.arguments.updateTime;
                    break;
                }
                case 13: {
                    DraftUpdateUserRequest updateUserRequest = (DraftUpdateUserRequest) userRequest;
                    time = updateUserRequest.arguments.updateTime;
                    break;
                }
            }
            long maxTime = Math.max(userRequestsEffects.updateTime, time != null ? time : Long.MIN_VALUE);
            switch (type.ordinal()) {
                case 9: {
                    AttachmentAddUserRequest addUserRequest = (AttachmentAddUserRequest) userRequest;
                    // Add, clone and remove requests mirror the attachment changes, testing flag 1
                    // of their arguments.
                    userRequestsEffects = TaskAwaiter.hasFlag(addUserRequest.arguments.flags, 1) ?
                            ModificationsEffects.copy(userRequestsEffects, false, maxTime, 7) :
                            withUpdateTime(userRequestsEffects, maxTime);
                    break;
                }
                case 10: {
                    AttachmentCloneUserRequest cloneUserRequest = (AttachmentCloneUserRequest) userRequest;
                    userRequestsEffects = TaskAwaiter.hasFlag(cloneUserRequest.arguments.flags, 1) ?
                            ModificationsEffects.copy(userRequestsEffects, false, maxTime, 7) :
                            withUpdateTime(userRequestsEffects, maxTime);
                    break;
                }
                case 11: {
                    AttachmentRemoveUserRequest removeUserRequest = (AttachmentRemoveUserRequest) userRequest;
                    userRequestsEffects = TaskAwaiter.hasFlag(removeUserRequest.arguments.flags, 1) ?
                            ModificationsEffects.copy(userRequestsEffects, false, maxTime, 7) :
                            withUpdateTime(userRequestsEffects, maxTime);
                    break;
                }
                case 13: {
                    DraftUpdateUserRequest draftUserRequest = (DraftUpdateUserRequest) userRequest;
                    // Only the update request at ordinal 13 can turn updateBody on, through flags
                    // bit 32. The save request at 12 only moves the time.
                    userRequestsEffects = ModificationsEffects.copy(
                            userRequestsEffects,
                            (draftUserRequest.arguments.flags & 32) > 0 ? true : userRequestsEffects.updateBody,
                            maxTime,
                            11
                    );
                    break;
                }
                case 14: {
                    SytaBexUserRequest sendUserRequest = (SytaBexUserRequest) userRequest;
                    // The send request sets isSent, though the decision below reads isSent only
                    // from the changes.
                    userRequestsEffects = ModificationsEffects.copy(userRequestsEffects, false, maxTime, 13);
                    break;
                }
                default: {
                    userRequestsEffects = withUpdateTime(userRequestsEffects, maxTime);
                }
            }
        }

        // Both folds must describe the same draft, since their IDs come from separate lookups.
        if (result.draftId != userRequestsEffects.draftId) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A sent draft always resolves to the changes.
        if (result.isSent) {
            return ChangeKind.CHANGES;
        }
        // CHANGES wins in two cases. The first is when both sides touch the body and the changes
        // are strictly newer: 200 over 150 wins, a tie does not. The second is when the requests
        // leave the body alone and either the changes touch it or the requests leave inline
        // attachments alone. Example: request body false, request inline true and change body
        // false fall through.
        if ((result.updateBody && userRequestsEffects.updateBody && result.updateTime > userRequestsEffects.updateTime)
                || (!(result.updateBody && userRequestsEffects.updateBody) && !userRequestsEffects.updateBody && (result.updateBody || !userRequestsEffects.updateInlineAttachments))) {
            return ChangeKind.CHANGES;
        }
        // Everything else favours the requests, for example requests that touch the body while the
        // changes do not.
        return ChangeKind.USER_REQUESTS;
    }
}
