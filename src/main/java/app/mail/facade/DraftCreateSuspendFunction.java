/*
 * One-argument suspend lambda that turns a created draft's compose data into an
 * AttachmentCreator.PrepareData. Sender, to, cc and bcc go through
 * TransformerExtensions.transformAll with the facade's textTransformer, and subject and body
 * preview go through its joinTerms. It has no suspension points, so invokeSuspend produces the
 * result in one pass.
 */
package app.mail.facade;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.mail.data.MessageComposeData;
import app.mail.data.MessageComposeDataCreateResult;
import app.mail.draft.AttachmentCreator;
import app.mail.mapping.TransformerExtensions;

@DebugMetadata(m = "invokeSuspend", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade$messageDraftCreate$5", f = "DataMailMessageFacade.kt", l = {})
public final class DraftCreateSuspendFunction extends SuspendLambda implements Function1<Object, Object> {
    public final MessageComposeDataCreateResult draft;
    public final MailSyncRepository facade;

    public DraftCreateSuspendFunction(MessageComposeDataCreateResult messageComposeDataCreateResult, MailSyncRepository mailSyncRepository, Continuation<? super DraftCreateSuspendFunction> continuation) {
        // Arity 1 matches Function1; the given continuation is the caller's.
        super(1, (Continuation) continuation);
        this.draft = messageComposeDataCreateResult;
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the passed continuation and runs it at once
        // with Unit, so this instance's own continuation state is never reused.
        return new DraftCreateSuspendFunction(this.draft, this.facade, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure handed in is rethrown before any transformation runs.
        ResultKt.throwOnFailure(obj);
        MessageComposeData messageComposeData = this.draft.messageComposeData;
        // The sender is wrapped in a singleton list so it goes through the same list transform as
        // the recipients; arguments run sender, to, cc, bcc, subject, body preview.
        return new AttachmentCreator.PrepareData(TransformerExtensions.transformAll(Collections.singletonList(messageComposeData.sender), this.facade.textTransformer), TransformerExtensions.transformAll(messageComposeData.toList, this.facade.textTransformer), TransformerExtensions.transformAll(messageComposeData.ccList, this.facade.textTransformer), TransformerExtensions.transformAll(messageComposeData.bccList, this.facade.textTransformer), this.facade.textTransformer.joinTerms(messageComposeData.subject), this.facade.textTransformer.joinTerms(messageComposeData.bodyPreview));
    }
}
