/*
 * Builds a BodyLoader from a coroutine scope, a body flow factory and an analytics helper.
 */
package app.mail.body;

import kotlinx.coroutines.CoroutineScope;
import analytics.AnalyticsEventHelper;

public interface BodyLoaderCreator {
    BodyLoader create(CoroutineScope session, BodyFlowFactory factory, AnalyticsEventHelper analytics);
}
