package app.ixmeto;

import C4.y_2;

import kotlinx.coroutines.CoroutineScope;

import okio.BufferedSource;

import kotlin.ResultKt;
import kotlin.Unit;

import app.resource.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.mail.MessageDraftDetails;

import net.calrarex.mail.data.model.MessageDraftSerializedData;
import net.calrarex.mail.data.model.MessageDraftSerializedDataJsonAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Decodes a stored draft from source into MessageDraftDetails.
 */
@DebugMetadata(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage$get$2", f = "DataMessageDraftDataStorage.kt", l = {}, m = "invokeSuspend")
public final class GetContinuationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BufferedSource source;

    public final DataMessageDraftDataStorage storage;

    public GetContinuationLambda(BufferedSource source, DataMessageDraftDataStorage storage, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through r and runs it, so each call starts from its own copy.
        return ((GetContinuationLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new GetContinuationLambda(this.source, this.storage, continuation);
    }

    // source.close() runs only after decoding and mapping succeed. Any throwable is passed with
    // source to a_2.b and then rethrown unchanged.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BufferedSource source = this.source;
        MessageDraftDetails details;
        try {
            MessageDraftSerializedData value = (MessageDraftSerializedData) ((MessageDraftSerializedDataJsonAdapter) this.storage.jsonAdapter.getValue()).a(new y_2(source));
            // Only the body passes through draftMapper. The other decoded fields go into
            // MessageDraftDetails as they are.
            details = new MessageDraftDetails(value.subject, this.storage.draftMapper.create(value.body), value.to, value.cc, value.bcc, value.replyTo, value.attachments);
        } catch (Throwable th) {
            a_2.b(source, th);
            throw th;
        }
        source.close();
        return details;
    }
}
