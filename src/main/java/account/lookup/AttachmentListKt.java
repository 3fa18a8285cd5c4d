/*
 * Reports whether a list holds at least one attachment that lacks flag 1, stopping at the first
 * one found.
 */
package account.lookup;

import app.flow.chunk.TaskAwaiter;
import java.util.Iterator;
import java.util.List;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentListKt {
    public static final boolean hasFlaggedAttachment(List<Attachment> list) {
        // An empty list skips the loop and gives false; the loop alone would give the same result.
        if (!list.isEmpty()) {
            Iterator<Attachment> it = list.iterator();
            while (it.hasNext()) {
                if (TaskAwaiter.lacksFlag(it.next().flags, 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The message list's attachment filter: whether the list holds an attachment without flag 1. */
    public static final boolean hasAttachments(List<Attachment> list) {
        return hasFlaggedAttachment(list);
    }
}
