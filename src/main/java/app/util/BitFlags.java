package app.util;

import app.flow.chunk.TaskAwaiter;

/**
 * The flag test as the message and attachment mappers name it.
 */
public final class BitFlags {
    public static boolean isSet(int flags, int flag) {
        return TaskAwaiter.hasFlag(flags, flag);
    }
}
