/*
 * A single suspending operation that completes with Unit, not a value.
 */
package analytics.broker2;

import kotlin.coroutines.Continuation;

public interface SetupRequestFactory {

    Object createSetupRequest(final Continuation<? super kotlin.Unit> _continuation);
}
