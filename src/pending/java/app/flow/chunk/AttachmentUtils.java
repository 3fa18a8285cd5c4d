package app.flow.chunk;

import app.attachment4.AttachmentExtendedId;
import app.model2.TimeRange;
import app.attachment.AttachmentMatcher;
import app.mail.content.StaticAttachmentData;
import app.model2.IdChange;
import kotlin.collections.CollectionsKt;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AttachmentUtils {

    /**
     * True only when range fully contains other, with inclusive bounds, so 10..20 contains 12..20.
     * A partial overlap gives false.
     */
    public static final boolean overlaps(TimeRange range, TimeRange other) {
        return range.start <= other.start && range.end >= other.end;
    }

    /**
     * Two passes are made. The first looks for an entry with the same attachmentId that also
     * matches. The second takes any matching entry. Returns null when nothing matches.
     */
    public static final StaticAttachmentData findMatching(List<StaticAttachmentData> $this$findMatchingAttachment, AttachmentExtendedId attachment) {
        Object next;
        Iterator it = $this$findMatchingAttachment.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            StaticAttachmentData it2 = (StaticAttachmentData) next;
            if (it2.attachmentId == attachment.attachmentId && AttachmentMatcher.isMatch(it2, attachment)) {
                break;
            }
        }
        StaticAttachmentData idMatch = (StaticAttachmentData) next;
        if (idMatch != null) {
            return idMatch;
        }
        // This fallback pass ignores the id, so the first match in list order wins.
        Iterator it3 = $this$findMatchingAttachment.iterator();
        while (true) {
            if (!it3.hasNext()) {
                return null;
            }
            Object next2 = it3.next();
            if (AttachmentMatcher.isMatch((StaticAttachmentData) next2, attachment)) {
                return (StaticAttachmentData) next2;
            }
        }
    }

    /**
     * Adds one IdChange(requested id, matched id) for each requested attachment whose match has a
     * different id. Unmatched or unchanged ids add nothing, and order follows attachmentIds.
     */
    public static final ArrayList<IdChange> buildMoves(List<StaticAttachmentData> $this$buildMoves, Collection<AttachmentExtendedId> attachmentIds) {
        IdChange it;
        ArrayList moves = new ArrayList();
        for (AttachmentExtendedId attachmentId : attachmentIds) {
            StaticAttachmentData matchingAttachment = findMatching($this$buildMoves, attachmentId);
            if (matchingAttachment != null && matchingAttachment.attachmentId != attachmentId.attachmentId) {
                it = new IdChange(attachmentId.attachmentId, matchingAttachment.attachmentId);
            } else {
                it = null;
            }
            if (it != null) {
                moves.add(it);
            }
        }
        return moves;
    }

    /**
     * Every attachment gets the same messageId and list order is kept. All other fields come from
     * each entry.
     */
    public static final ArrayList<Attachment> toAttachments(long messageId, List<StaticAttachmentData> $this$toListAttachment) {
        ArrayList $this$mapTo$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$toListAttachment, 10));
        Iterator it = $this$toListAttachment.iterator();
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            StaticAttachmentData it2 = (StaticAttachmentData) item$iv$iv;
            $this$mapTo$iv$iv.add(new Attachment(it2.flags, messageId, it2.attachmentId, it2.size, it2.expires, it2.previewId, it2.contentId, it2.name));
        }
        return $this$mapTo$iv$iv;
    }
}
