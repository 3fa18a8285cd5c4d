/*
 * Two-argument function that packs an Integer index and an Attachment into a kotlin Pair; either
 * cast fails if an argument has another type.
 */
package app.attachment.sync;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class IndexedAttachmentPair implements Function2 {
    @Override
    public final Object invoke(Object index, Object attachment) {
        ((Number) index).intValue();
        return new Pair((Integer) index, (Attachment) attachment);
    }
}
