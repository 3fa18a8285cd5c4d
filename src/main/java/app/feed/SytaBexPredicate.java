/*
 * Filters user requests for cancellation by their type and by an id lookup in a fixed set.
 */
package app.feed;

import java.util.HashSet;

import app.flow.chunk.BooleanUtils;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Matches draft sending requests whose draft id is contained in the given set.
 */
public final class SytaBexPredicate implements UserRequestPredicate {
    public final HashSet<Long> ids;

    public SytaBexPredicate(HashSet<Long> ids) {
        this.ids = ids;
    }

    @Override
    public boolean matches(UserRequest<?, ?, ?> userRequest) {
        // A request of any other type leaves contains as null, so only SytaBexUserRequest ids ever
        // reach the set lookup.
        SytaBexUserRequest request = userRequest instanceof SytaBexUserRequest ? (SytaBexUserRequest) userRequest : null;
        Boolean contains = null;
        if (request != null) {
            Long id = request.arguments.id;
            // A null id is looked up like any other value. HashSet allows a null element, so a
            // null id matches only if the set holds null.
            contains = ids.contains(id);
        }
        return BooleanUtils.orFalse(contains);
    }
}
