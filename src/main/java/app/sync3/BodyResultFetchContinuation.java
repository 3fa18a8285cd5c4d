/*
 * Suspend lambda that turns a MessageBodyFetchData into a BodyState. invoke creates a new instance
 * bound to the data and runs it at once. When the data has no webview body, invokeSuspend empties
 * the reducer's cache, hands the data to loadSnapshot and returns Missing. Otherwise it returns
 * Exists with the body and a map from inline attachment id to content id.
 */
package app.sync3;

import kotlin.sequences.SequencesKt;

import app.mail.BodyState;
import app.mail.data.MessageBodyFetchData;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.read.message.MailReadUpdatableMessageBody$getResultFetch$1", f = "MailReadUpdatableMessageBody.kt", l = {}, m = "invokeSuspend")
public final class BodyResultFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final MessageStateReducer body;

    public BodyResultFetchContinuation(MessageStateReducer body, Continuation<? super BodyResultFetchContinuation> completion) {
        super(2, (Continuation) completion);
        this.body = body;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MessageBodyFetchData data = (MessageBodyFetchData) value;
        return ((BodyResultFetchContinuation) create(data, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BodyResultFetchContinuation continuation = new BodyResultFetchContinuation(this.body, completion);
        continuation.value = value;

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessageBodyFetchData data = (MessageBodyFetchData) this.value;
        String webviewBody = data.webviewBody;
        if (webviewBody == null) {
            MessageStateReducer body = this.body;
            // The cache is emptied before loadSnapshot receives the data, and both steps run only
            // on the missing-body path.
            body.getCache().clear();
            body.loadSnapshot(data);
            return BodyState.Missing.instance;
        } else {
            // Inline attachments without a content id are dropped by mapNotNull; for attachments
            // (id 5, content 9) and (id 6, no content) the map is {5=9}.
            return new BodyState.Exists(webviewBody, MapsKt.toMap(SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(data.inlineAttachmentList), MessageAttachmentPairMapper.INSTANCE)));
        }
    }
}
