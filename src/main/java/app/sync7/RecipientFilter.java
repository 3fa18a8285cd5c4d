/*
 * Predicate used with two element types, chosen by kind: kind 0 tests attachments, and every other
 * kind tests message addresses, each returning a Boolean.
 */
package app.sync7;

import app.flow.chunk.TaskAwaiter;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class RecipientFilter implements Function1 {
    public final int kind;

    // kind 0 matches attachments with flag 1 and no file id; any other kind matches BCC addresses
    public RecipientFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                // Example: flag 1 set and fileId null gives true; the same attachment with a
                // fileId gives false.
                return Boolean.valueOf(TaskAwaiter.hasFlag(((Attachment) item).flags, 1) && ((Attachment) item).fileId == null);
            default:
                // Items must be StaticMessageAddressData here; an Attachment given to a non-zero
                // kind fails the cast.
                return Boolean.valueOf(((StaticMessageAddressData) item).type == AddressRole.BCC);
        }
    }
}
