package app.factory3;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;

/**
 * The trailing Continuation makes fetchMapped and fetchSimple suspending calls from Kotlin
 * coroutines.
 */
public interface MailStore {
    MutableSharedFlow getDatabase();

    Object fetchMapped(long j, ApiEndpoint.MappedEndpoint mappedEndpoint, Continuation continuation);

    Object fetchSimple(long j, ApiEndpoint.SimpleEndpoint simpleEndpoint, Continuation continuation);
}
