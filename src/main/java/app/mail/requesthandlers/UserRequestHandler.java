package app.mail.requesthandlers;

import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.userrequest.collapse.CollapseResult;

public abstract class UserRequestHandler<T extends UserRequest<?, ?, ?>> {
    /**
     * Checks the changes answering a request; a mismatch throws IllegalArgumentException.
     */
    public abstract CollapseResult handle(UserRequest request, LinkedList<Change> changes);

    /**
     * For callers holding the changes as a List; the collapser always passes a LinkedList.
     */
    public final CollapseResult handle(UserRequest request, java.util.List<Change> changes) {
        return handle(request, changes instanceof LinkedList
                ? (LinkedList<Change>) changes : new LinkedList<Change>(changes));
    }
}
