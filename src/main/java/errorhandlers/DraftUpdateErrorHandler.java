/*
 * Discards a draft-update request when its message is missing or is not a draft, and returns
 * Ignore for any other ErrorCode.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class DraftUpdateErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        DraftUpdateUserRequest draftUpdateUserRequest = (DraftUpdateUserRequest) userRequest;
        switch (errorCode) {
            case MESSAGE_NOT_FOUND:
            case NOT_A_DRAFT:
                // Both codes share one Discard with an empty event list and no replacement
                // request.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
