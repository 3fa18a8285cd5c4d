/*
 * Passes the ids of the given attachments to htmlBody.hasAllImages and throws
 * IllegalStateException when that check returns false.
 */
package account.lookup;

import app.auth2.ConversationMappers;
import app.html.HtmlBody;

import java.util.List;

public final class InlineAttachmentValidator {
    public static final void validate(HtmlBody htmlBody, List list) {
        // Attachments are filtered by ConversationMappers(3), then their attachmentId values are
        // gathered into a HashSet, so duplicate ids collapse.
        kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(list), new ConversationMappers(3));
        AttachmentIdProperty attachmentIdProperty = AttachmentIdProperty.INSTANCE;
        if (!htmlBody.hasAllImages(kotlin.sequences.SequencesKt.toHashSet(new kotlin.sequences.TransformingSequence<>(filtered, attachmentIdProperty)))) {
            throw new IllegalStateException("HTML body contains inline attachments that are different from message attachments");
        }
    }
}
