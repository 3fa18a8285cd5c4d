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
}
