/*
 * Turns an html string into InlineAttachmentDraftUpdate.InvalidateData without suspending. It uses
 * a MailSyncRepository and an AttachmentExtendedId fixed at construction. invoke makes a new
 * instance through create, which copies both and stores the string in L$0, and then runs
 * invokeSuspend on it. invokeSuspend builds the body, transforms the string, and joins and
 * extracts terms through the repository's collaborators.
 */
package app.mail.facade;

import app.attachment.sync.InlineAttachmentDraftUpdate;
import app.attachment4.AttachmentExtendedId;
import app.cache.inline.InlineImageSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mail.helper.TermSource;

/* compiled from: DataMailMessageFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade$messageMakeInlineAttachmentRegular$2", f = "DataMailMessageFacade.kt", l = {}, m = "invokeSuspend")
public final class MessageInlineAttachmentContinuation extends SuspendLambda implements Function2<String, Continuation<? super InlineAttachmentDraftUpdate>, Object> {
    public Object L$0;
    public final AttachmentExtendedId $attachment;
    // Repository whose bodyFactory, transformer and termSource invokeSuspend reads. create copies
    // it into each new instance.
    public final MailSyncRepository facade;

    @Override
    public final Object invoke(String str, Continuation continuation) {
        return ((MessageInlineAttachmentContinuation) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // The replacement body data for a stored html body that failed validation.
    public final Object invalidate(String html, Continuation<? super InlineAttachmentDraftUpdate.InvalidateData> continuation) {
        return invoke(html, continuation);
    }

    public MessageInlineAttachmentContinuation(MailSyncRepository dataMailMessageFacade, AttachmentExtendedId attachmentExtendedId, Continuation continuation) {
        super(2, continuation);
        this.facade = dataMailMessageFacade;
        this.$attachment = attachmentExtendedId;
    }

    // Every new instance shares this one's repository and attachment; only L$0, the html string,
    // differs between invocations.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageInlineAttachmentContinuation messageInlineAttachmentContinuation = new MessageInlineAttachmentContinuation(this.facade, this.$attachment, continuation);
        messageInlineAttachmentContinuation.L$0 = obj;
        return messageInlineAttachmentContinuation;
    }

    // Returns the InvalidateData directly and never suspends. A failed result is rethrown before
    // any work starts.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        MailSyncRepository dataMailMessageFacade = this.facade;
        InlineImageSource inlineImageSource = dataMailMessageFacade.bodyFactory.createBody(str);
        // Derived from the same html string that was given to createBody.
        String addressId = this.facade.transformer.transform(str);
        TermSource termSource = this.facade.termSource;
        // The same TermSource joins the transformed string here and extracts terms from the
        // attachment's name below, so both values pass through one TermSource.
        String jsonAddressId = termSource.joinTerms(addressId);
        return new InlineAttachmentDraftUpdate.InvalidateData(inlineImageSource, termSource.extractTerms(this.$attachment.name), addressId, jsonAddressId);
    }
}
