/*
 * Applies one of three mappings chosen by kind: a draft attachment's inline flag, a forward filter
 * action's recipients wrapped in ForwardFilterEmails, or TaskAwaiter.lacksFlag on an Attachment's
 * flags with 1.
 */
package app.state;

import app.flow.chunk.TaskAwaiter;
import app.forwarding.ForwardFilterEmails;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class StateMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public StateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind other than 0 and 1 takes the default branch.
        switch (kind) {
            case 0:
                return Boolean.valueOf(((StateHolder.DraftAttachment) obj).isInline);
            case 1:
                return new ForwardFilterEmails(((FilterAction.Forward) obj).recipientList);
            default:
                return TaskAwaiter.lacksFlag(((Attachment) obj).flags, 1);
        }
    }
}
