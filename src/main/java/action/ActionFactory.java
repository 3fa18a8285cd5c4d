/*
 * Declares how a RetryPolicy is picked from a ClientMode, a flag and an optional Long.
 */
package action;

import app.retry.RetryPolicy;
import app.sync.revision.ClientMode;

public interface ActionFactory {
    RetryPolicy createAction(ClientMode clientMode, boolean z, Long l);
}
