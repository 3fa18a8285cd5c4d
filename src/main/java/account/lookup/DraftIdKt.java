/*
 * Extracts the draft id from user requests, the counterpart of ChangeIdKt for requests rather than
 * change events. findDraftId reads arguments.draftId from the six request kinds at type ordinals 9
 * to 14 and returns null for any other. requireDraftId, and getDraftId which calls it, throw
 * IllegalStateException instead of returning null.
 */
package account.lookup;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftIdKt {
    public static final Long findDraftId(UserRequest<?, ?, ?> userRequest) {
        // Ordinals follow the declaration order of the request's type enum, and each cast must
        // match the class behind that type. Reordering the enum, or pairing a type with another
        // class, gives wrong ids or a ClassCastException. For example, ordinal 12 is read as a
        // DraftSaveUserRequest.
        switch (userRequest.type.ordinal()) {
            case 9:
                return ((AttachmentAddUserRequest) userRequest).arguments.draftId;
            case 10:
                return ((AttachmentCloneUserRequest) userRequest).arguments.draftId;
            case 11:
                return ((AttachmentRemoveUserRequest) userRequest).arguments.draftId;
            case 12:
                return ((DraftSaveUserRequest) userRequest).arguments.draftId;
            case 13:
                return ((DraftUpdateUserRequest) userRequest).arguments.draftId;
            case 14:
                return ((SytaBexUserRequest) userRequest).arguments.draftId;
            default:
                return null;
        }
    }

    public static final long requireDraftId(UserRequest<?, ?, ?> userRequest) {
        Long findDraftId = findDraftId(userRequest);
        if (findDraftId != null) {
            return findDraftId.longValue();
        }
        // The request's toString is part of the message, so the offending request is visible in
        // the failure.
        throw new IllegalStateException((userRequest + " is not draft related UserRequest").toString());
    }

    /** requireDraftId under the name the batch builder calls. */
    public static final long getDraftId(UserRequest<?, ?, ?> userRequest) {
        return requireDraftId(userRequest);
    }
}
