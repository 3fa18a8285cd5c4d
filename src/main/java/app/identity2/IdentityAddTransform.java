/*
 * Runs a deferred action chosen by kind. Kind 0 returns an identity add body stripped of its two
 * optional fields, and any other kind returns a dimension from a ContextMenuFragment's resources
 * as a float. payload is cast only when invoke runs, so a mismatched kind and payload fail only
 * then.
 */
package app.identity2;

import androidx.annotation.NonNull;

import contextmenu.ContextMenuFragment;

import net.calrarex.mail.data.rest.mail.entity.identity.IdentityAddBody;

public final class IdentityAddTransform implements kotlin.jvm.functions.Function0 {
    public final int kind;
    @NonNull
    public final Object payload;

    public IdentityAddTransform(int kind, @NonNull Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IdentityAddBody identityAddBody = (IdentityAddBody) payload;

                // A copy is made when either field is set; it keeps revisionMarker, name and
                // email. With both fields null, the same instance is returned.
                boolean hasExtension = identityAddBody.expectedRevision != null
                        || identityAddBody.expectModification != null;

                return hasExtension
                        ? identityAddBody.copy(
                                null,
                                identityAddBody.revisionMarker,
                                null,
                                identityAddBody.name,
                                identityAddBody.email)
                        : identityAddBody;
            }

            default: {
                ContextMenuFragment fragment = (ContextMenuFragment) payload;

                // getDimensionPixelSize returns a whole pixel count, which is widened to float and
                // boxed as the result.
                return (float) fragment.getResources()
                        .getDimensionPixelSize(2131165468);
            }
        }
    }

}
