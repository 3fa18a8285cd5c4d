/*
 * Applies an Adjuster to a user request and returns the request to use. That is the adjusted
 * request when adjust reports Adjusted, and the same instance that was passed in when it reports
 * Unaffected.
 */
package account.lookup;

import adjuster.AdjustmentResult;
import adjuster.Adjuster;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ResolveRequestKt {
    public static final UserRequest<?, ?, ?> resolveRequest(Adjuster adjuster, UserRequest<?, ?, ?> userRequest) {
        AdjustmentResult adjust = adjuster.adjust(userRequest);
        if (adjust instanceof AdjustmentResult.Adjusted) {
            return ((AdjustmentResult.Adjusted) adjust).adjustedUserRequest;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(adjust, AdjustmentResult.Unaffected.INSTANCE)) {
            return userRequest;
        }
        // Any other AdjustmentResult throws NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
