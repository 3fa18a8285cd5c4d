/*
 * Coroutine body that renders the editable compose HTML from a copy of the owner's parsed
 * document, using the owner's imageFolder formatter and the stored render options. invoke builds a
 * fresh instance through create, carrying owner and params over, then runs invokeSuspend once.
 * There is no suspension point, so the whole render happens in that single call, and its String is
 * the result.
 */
package app.cache.inline;

import app.options.BodyRenderOptions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$getComposePresentation$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class ComposePresentationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final InlineImageSource owner;
    public final BodyRenderOptions params;

    public ComposePresentationContinuation(InlineImageSource owner, BodyRenderOptions params, kotlin.coroutines.Continuation<? super ComposePresentationContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((ComposePresentationContinuation) create(scope, (kotlin.coroutines.Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ComposePresentationContinuation(this.owner, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in result before doing work; invoke always starts it with
        // Unit.
        ResultKt.throwOnFailure(result);
        InlineImageSource source = this.owner;
        // cloneDocument keeps the shared document untouched, because renderBody removes the head
        // and empties and rebuilds the body of whatever document it is given.
        return source.imageFolder.renderBody(source.document.cloneDocument(), this.params);
    }
}
