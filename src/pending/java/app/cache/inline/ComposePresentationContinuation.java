package app.cache.inline;

import app.options.BodyRenderOptions;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import app.functions.p_2;

/**
 * Renders the compose view from the result of cloneDocument(). renderBody's head removal and body
 * moves are applied to that result, not to source.document.
 */
@i5.f_2(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$getComposePresentation$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class ComposePresentationContinuation extends i5.j_2 implements p_2 {
    public final DataHtmlBody owner;
    public final BodyRenderOptions params;

    public ComposePresentationContinuation(DataHtmlBody owner, BodyRenderOptions params, g5.e_2<? super ComposePresentationContinuation> completion) {
        super(2, (g5.e_2) completion);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object p(Object scopeArg, Object completionArg) {
        L_2 scope = (L_2) scopeArg;
        return ((ComposePresentationContinuation) r((g5.e_2) completionArg, scope)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object value) {
        // Each call builds a new instance carrying the same owner and params.
        return new ComposePresentationContinuation(this.owner, this.params, continuation);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        DataHtmlBody source = this.owner;
        return source.imageFolder.renderBody(source.document.cloneDocument(), this.params);
    }
}
