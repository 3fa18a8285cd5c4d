package app.util;

import app.flow.chunk.TaskAwaiter;

/**
 * The flag test as the attachment counters of the message handlers name it.
 */
public final class AtomicOperation {
    public static boolean hasFlag(int flags, int flag) {
        return TaskAwaiter.hasFlag(flags, flag);
    }
}
