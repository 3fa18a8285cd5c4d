package sytabex;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SytaBexMapperImpl implements SytaBexMapper {
    @Override
    public final SytaBexUserRequest map(UserRequest userRequest) {
        SytaBexUserRequest sytaBex = userRequest instanceof SytaBexUserRequest ? (SytaBexUserRequest) userRequest : null;

        // Returns a rebuilt copy, never the input; any other request type, including null, maps to
        // null.
        return sytaBex != null ? SytaBexUserRequest.copy(sytaBex, SytaBexUserRequest.Arguments.copy(sytaBex.arguments, 0L, null, null, null, null, 31), 7) : null;
    }
}
