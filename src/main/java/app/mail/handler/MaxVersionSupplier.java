/*
 * Supplies, as a Kotlin Function0, the larger of the saved draft's mtime and the draft-update
 * request's mtime as a boxed Long; for example, 100 and 140 give 140.
 */
package app.mail.handler;

import app.draft.DraftSaved;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

public final class MaxVersionSupplier implements kotlin.jvm.functions.Function0 {
    public final DraftSaved change;
    public final DraftUpdateUserRequest request;

    public MaxVersionSupplier(DraftSaved draftSaved, DraftUpdateUserRequest draftUpdateUserRequest) {
        this.change = draftSaved;
        this.request = draftUpdateUserRequest;
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(Math.max(this.change.mtime, this.request.arguments.mtime));
    }
}
