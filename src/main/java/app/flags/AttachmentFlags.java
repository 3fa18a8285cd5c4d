package app.flags;

import app.flow.chunk.TaskAwaiter;

/**
 * The flag test as the attachment handlers name it.
 */
public final class AttachmentFlags {
    public static boolean lacksFlag(int flags, int flag) {
        return TaskAwaiter.lacksFlag(flags, flag);
    }
}
