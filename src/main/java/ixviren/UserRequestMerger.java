package ixviren;

import kotlin.Pair;

import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Implementations are stateful: track feeds the state that pendingState and merge read.
 */
public interface UserRequestMerger {
    void track(UserRequest<?, ?, ?> userRequest, int index);

    Pair<Integer, DraftUpdateUserRequest> pendingState();

    UserRequest<?, ?, ?> merge(UserRequest<?, ?, ?> userRequest);

    /** Feeds userRequest to track at index, under the name the per-account cache calls. */
    default void add(UserRequest<?, ?, ?> userRequest, int index) {
        track(userRequest, index);
    }

    /** pendingState under the name the batch builder calls. */
    default Pair<Integer, DraftUpdateUserRequest> mergedUpdate() {
        return pendingState();
    }

    /** merge under the name the batch builder calls. */
    default UserRequest<?, ?, ?> applyTo(UserRequest<?, ?, ?> userRequest) {
        return merge(userRequest);
    }
}
