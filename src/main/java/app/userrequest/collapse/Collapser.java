/*
 * Merges runs of changes with the user requests sharing their markers, returning the resulting
 * changes and the requests that were collapsed.
 */
package app.userrequest.collapse;

import java.util.List;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public interface Collapser {
  ModificationCollapse collapse(List<? extends Change> changes, List<? extends UserRequest<?, ?, ?>> userRequests);
}
