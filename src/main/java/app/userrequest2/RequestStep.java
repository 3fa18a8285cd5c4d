package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Work that may suspend: run receives the caller's continuation to do so.
 */
public interface RequestStep {
    void clear();

    Object run(ContinuationImpl continuation);
}
