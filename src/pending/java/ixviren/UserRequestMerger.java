package ixviren;

import app.common.k_2;

import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Implementations are stateful: track feeds the state that pendingState and merge read.
 */
public interface UserRequestMerger {
    void track(UserRequest<?, ?, ?> userRequest, int index);

    k_2<Integer, DraftUpdateUserRequest> pendingState();

    UserRequest<?, ?, ?> merge(UserRequest<?, ?, ?> userRequest);
}
