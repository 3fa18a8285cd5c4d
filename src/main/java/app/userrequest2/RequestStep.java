package app.userrequest2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Work that may suspend: run receives the caller's continuation to do so.
 */
public interface RequestStep {
    void clear();

    Object run(Continuation<? super Unit> continuation);

    /** Marks the step done, as clear does; the name the applied-chunk callback calls. */
    default void execute() {
        clear();
    }
}
