package app.flags;

import app.flow.chunk.TaskAwaiter;

/**
 * The flag test as the attachment and message mergers name it.
 */
public final class FlagUtils {
    public static boolean hasFlag(int flags, int flag) {
        return TaskAwaiter.hasFlag(flags, flag);
    }
}
