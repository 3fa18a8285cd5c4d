package app.factory3;

import G5.h0_2;
import kotlin.coroutines.Continuation;

/**
 * The trailing Continuation makes fetchMapped and fetchSimple suspending calls from Kotlin
 * coroutines.
 */
public interface MailStore {
    h0_2 getDatabase();

    Object fetchMapped(long j, ApiEndpoint.MappedEndpoint mappedEndpoint, Continuation continuation);

    Object fetchSimple(long j, ApiEndpoint.SimpleEndpoint simpleEndpoint, Continuation continuation);
}
