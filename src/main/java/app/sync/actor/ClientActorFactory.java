/*
 * Builds one ClientActor from an id, a mailbox scope, its operations and an analytics helper.
 */
package app.sync.actor;

import analytics.AnalyticsEventHelper;
import kotlinx.coroutines.CoroutineScope;

public interface ClientActorFactory {
    ClientActor createActor(long id, CoroutineScope mailboxScope, ClientActorOperations clientActorOperations, AnalyticsEventHelper analyticsEventHelper);
}
