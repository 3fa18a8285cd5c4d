/*
 * Predicate that returns TaskAwaiter.lacksFlag for an attachment's flags and 1;
 * StaticMessageMapper uses it to choose which attachments to index.
 */
package account.lookup;

import app.flow.chunk.TaskAwaiter;
import app.mail.content.StaticAttachmentData;

public final class AttachmentFlagSelector implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TaskAwaiter.lacksFlag(((StaticAttachmentData) obj).flags, 1);
    }
}
