/*
 * Decides whether a draft's changes or its pending user requests take precedence.
 */
package app.sync;

import java.util.List;

import app.draft.Change;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public interface ChangeDetector
{
    ChangeKind detectChange(List<? extends Change> changes, List<? extends UserRequest<?, ?, ?>> userRequests);
}
