/*
 * Computes the change in attachment count for a flag-change event. If flag 1 is set in mask, 3 ids
 * give -3 when flagValues also has flag 1 and 3 otherwise; if not, the result is 0.
 */
package account.lookup;

import app.draft.AttachFlagsChanged;
import app.flow.chunk.TaskAwaiter;

public final class AttachmentDeltaKt {
    public static final long sizeDelta(AttachFlagsChanged attachFlagsChanged) {
        if (TaskAwaiter.hasFlag(attachFlagsChanged.mask, 1)) {
            return attachFlagsChanged.attachmentIdList.size() * (TaskAwaiter.hasFlag(attachFlagsChanged.flagValues, 1) ? -1L : 1L);
        }
        return 0L;
    }
}
