package analytics.broker2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Builds the setup request as a suspend call driven by the given continuation.
 */
public interface SetupRequestFactory {

    Object createSetupRequest(final kotlin.coroutines.Continuation<? super kotlin.Unit> _continuation);
}
