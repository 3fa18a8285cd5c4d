/*
 * Builds the edited draft content for an attachment removal. It reads the stored content range for
 * the request's draft from the store's delegate, strips the attachment ids held by one lazy value
 * unless that collection is empty, and applies the result against the saved draft content with a
 * FlagSet built from the other lazy value's integer. Each lazy is resolved inside invoke and cast
 * there, so idsLazy must hold a Collection and countLazy a Number.
 */
package app.mail.handler;

import java.util.Collection;

import app.mail.data.FlagSet;
import app.draft.DraftSaved;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import account.lookup.MessageEditor;
import app.mail.MessageContent;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import app.store.IndexStore;

public final class AttachmentRemoveCallable implements Function0 {
    public final IndexStore cache;
    public final AttachmentRemoveUserRequest request;
    public final DraftSaved folderState;
    public final Object countLazy;
    public final Object idsLazy;

    public AttachmentRemoveCallable(IndexStore indexStore, AttachmentRemoveUserRequest attachmentRemoveUserRequest, DraftSaved draftSaved, Lazy lazyValue, Lazy lazyValue2) {
        this.cache = indexStore;
        this.request = attachmentRemoveUserRequest;
        this.folderState = draftSaved;
        this.countLazy = lazyValue;
        this.idsLazy = lazyValue2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AttachmentRemoveUserRequest.Arguments arguments = this.request.arguments;
        MessageContent messageContentRange = this.cache.delegate.range(arguments.draftId, arguments.fromContentId);
        // With no ids the range is passed on untouched, so removeAttachments is only called with a
        // non-empty collection.
        MessageContent messageContentRemoveAttachments = ((Collection) ((Lazy) this.idsLazy).getValue()).isEmpty() ? messageContentRange : MessageEditor.removeAttachments(messageContentRange, (Collection) ((Lazy) this.idsLazy).getValue());
        // The saved draft's messageContent is the base the edited range is applied against.
        return MessageEditor.applyChanges(messageContentRemoveAttachments, this.folderState.messageContent, new FlagSet(((Number) ((Lazy) this.countLazy).getValue()).intValue()));
    }
}
