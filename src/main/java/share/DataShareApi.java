/*
 * Suspend-style contract: create a share from an id, and turn an input string into a Uri, each
 * completing through a Continuation.
 */
package share;

import kotlin.coroutines.Continuation;

public interface DataShareApi {
    Object createShare(long id, Continuation continuation);

    Object parseInput(String input, Continuation<? super android.net.Uri> continuation);
}
