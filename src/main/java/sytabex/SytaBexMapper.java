package sytabex;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Result can be null: SytaBexMapperImpl returns null for non draft-send requests.
 */
public interface SytaBexMapper {
    SytaBexUserRequest map(UserRequest userRequest);
}
