package app.mail.handler;

import app.draft.Change;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Merges a change with a queued user request of the matching types.
 */
public abstract class UserRequestMerger<C extends Change, UR extends UserRequest<?, ?, ?>> {
    /**
     * Implementations cast change and request to their C and UR types, so passing other types
     * throws ClassCastException.
     */
    public abstract MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore);
}
