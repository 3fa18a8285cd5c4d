/*
 * Rebuilds a draft's message content for an attachment-add request: it reads the stored content
 * range for the draft, strips the attachments listed by the lazily supplied id collection, then
 * applies the saved draft's content together with a flag set. Both lazies are resolved only when
 * invoke runs, so the store and the flag value are read at call time, not at construction.
 */
package app.mail.handler;

import java.util.Collection;

import app.draft.DraftSaved;
import app.mail.MessageContent;
import app.store.IndexStore;
import account.lookup.MessageEditor;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import app.mail.data.FlagSet;

public final class AttachmentAddAction implements kotlin.jvm.functions.Function0 {
    public final Object flagsLazy;
    public final DraftSaved draftSaved;
    public final Object removedIdsLazy;
    public final AttachmentAddUserRequest request;
    public final IndexStore store;

    public AttachmentAddAction(IndexStore indexStore, AttachmentAddUserRequest attachmentAddUserRequest, DraftSaved draftSaved, kotlin.Lazy lazyValue2, kotlin.Lazy lazyValue22) {
        this.store = indexStore;
        this.request = attachmentAddUserRequest;
        this.draftSaved = draftSaved;
        this.flagsLazy = lazyValue2;
        this.removedIdsLazy = lazyValue22;
    }

    @Override
    public final Object invoke() {
        AttachmentAddUserRequest.Arguments arguments = this.request.arguments;
        long j = arguments.draftId;
        MessageContent messageContent = this.store.delegate.range(j, arguments.toContentId);
        // Skips the removal pass when no ids are listed, so the content read from the store goes
        // on unchanged.
        if (!((Collection) ((kotlin.Lazy) this.removedIdsLazy).getValue()).isEmpty()) {
            messageContent = MessageEditor.removeAttachments(messageContent, (Collection) ((kotlin.Lazy) this.removedIdsLazy).getValue());
        }
        // The flag value arrives from its lazy as a Number and is narrowed to an int before it is
        // wrapped in a FlagSet.
        return MessageEditor.applyChanges(messageContent, this.draftSaved.messageContent, new FlagSet(((Number) ((kotlin.Lazy) this.flagsLazy).getValue()).intValue()));
    }
}
