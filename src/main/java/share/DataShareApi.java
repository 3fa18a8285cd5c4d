package share;

import kotlin.coroutines.Continuation;

/**
 * Entry points of the share manager; callers pass a Continuation to suspend on.
 */
public interface DataShareApi {
    Object createShare(long id, Continuation continuation);

    Comparable parseInput(String input, Continuation continuation);
}
