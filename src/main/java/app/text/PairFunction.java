package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;

/**
 * Thread-count filter of the attachment-clone merge (kind 3, the one its caller creates): true for a
 * removed message's id that equals the request's draft id, as the other user-request mergers
 * count theirs.
 */
public final class PairFunction implements Function1 {
    public final int kind;
    public final Object target;

    public PairFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Compared with areEqual, so a null id never matches.
        return Intrinsics.areEqual((Long) o, ((AttachmentCloneUserRequest) this.target).arguments.draftId);
    }
}
