/*
 * Keeps one static set of four request types for membership checks. The set is a mutable HashSet
 * shared by every caller, so adding or removing an entry changes it for all of them.
 */
package requests;

import java.util.HashSet;

import kotlin.collections.SetsKt;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class UserRequestTypes {
    // Request types that change a draft or its attachments.
    public static final HashSet<UserRequest.RequestType> userRequestTypes = SetsKt.hashSetOf(
            net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD,
            net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE,
            net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_REMOVE,
            net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_UPDATE
    );
}
