package app.feed;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Decides whether a pending user request matches and should be cancelled.
 */
public interface UserRequestPredicate {
    /**
     * Receives every pending request regardless of subtype, so each implementation filters the
     * request types it handles itself.
     */
    boolean matches(UserRequest<?, ?, ?> userRequest);
}
