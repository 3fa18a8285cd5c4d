/*
 * A Function1 over Attachment objects that returns a Boolean: true when the attachment id is in
 * ids, or equals targetId when targetId is set. AttachmentMatcherPredicate adapts it to
 * java.util.function.Predicate.
 */
package app.mail.handler;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentIdMatcher implements Function1 {
    public final Collection<Long> ids;
    public final Long targetId;

    public AttachmentIdMatcher(Collection<Long> ids, Long targetId) {
        this.ids = ids;
        this.targetId = targetId;
    }

    // Kind 0 matches the listed ids only.
    public AttachmentIdMatcher(int kind, Collection<Long> ids) {
        this(ids, null);
    }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not an Attachment causes a ClassCastException. For example, with ids {3,
        // 5} and targetId 8, ids 5 and 8 match and 6 does not.
        long j = ((Attachment) obj).attachmentId;
        boolean z = true;
        if (!ids.contains(j)) {
            Long l = targetId;
            if (l == null || j != l) {
                z = false;
            }
        }
        return z;
    }
}
