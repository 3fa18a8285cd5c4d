package app.cache.inline;

import app.options.BodyRenderOptions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Renders the compose view from the result of cloneDocument(). renderBody's head removal and body
 * moves are applied to that result, not to source.document.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$getComposePresentation$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class ComposePresentationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final DataHtmlBody owner;
    public final BodyRenderOptions params;

    public ComposePresentationContinuation(DataHtmlBody owner, BodyRenderOptions params, kotlin.coroutines.Continuation<? super ComposePresentationContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object p(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((ComposePresentationContinuation) r((kotlin.coroutines.Continuation) completionArg, scope)).u(Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object value) {
        // Each call builds a new instance carrying the same owner and params.
        return new ComposePresentationContinuation(this.owner, this.params, continuation);
    }

    @Override
    public final Object u(Object result) {
        ResultKt.a(result);
        DataHtmlBody source = this.owner;
        return source.imageFolder.renderBody(source.document.cloneDocument(), this.params);
    }
}
