package app.auth.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

/**
 * Thread-count filter of the attachment-add merge (kind 2, the one its caller creates): true for a
 * removed message's value that equals the request's draft id, as the other user-request mergers
 * count theirs.
 */
public final class FileCategoryCast implements Function1 {
    public final int kind;
    public final Object target;

    public FileCategoryCast(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Compared with areEqual, so a null id never matches.
        return Intrinsics.areEqual((Long) o, ((AttachmentAddUserRequest) this.target).arguments.draftId);
    }
}
