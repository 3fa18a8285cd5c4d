/*
 * Removes exactly one attachment, the request's attachmentId, from the message content held by the
 * lazy value, by wrapping that id in a one-element list for MessageEditor.removeAttachments.
 */
package app.mail.handler;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import account.lookup.MessageEditor;
import app.mail.MessageContent;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

public final class AttachmentRemoveSingleCallable implements Function0 {
    public final Object valueLazy;
    public final AttachmentRemoveUserRequest request;

    public AttachmentRemoveSingleCallable(Lazy lazyValue, AttachmentRemoveUserRequest attachmentRemoveUserRequest) {
        this.valueLazy = lazyValue;
        this.request = attachmentRemoveUserRequest;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lazy is resolved only here, and its value must be a MessageContent or the cast
        // fails.
        return MessageEditor.removeAttachments((MessageContent) ((Lazy) this.valueLazy).getValue(), Collections.singletonList(this.request.arguments.attachmentId));
    }
}
