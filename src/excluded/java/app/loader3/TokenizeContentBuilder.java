/*
 * Produces one content string from the nested token lists, using d5.r_2.E, and normalizes it
 * through the loader's folderSource. p copies the instance through r and runs u with c5.z_2.a,
 * which has no suspension point.
 */
package app.loader3;

import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$tokenizeContent$2", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class TokenizeContentBuilder extends i5.j_2 implements r5.p_2 {
    public final List<List<String>> tokens;
    public final MessageLoaderActor loader;

    public TokenizeContentBuilder(g5.e_2 continuation, List list, MessageLoaderActor loader) {
        super(2, continuation);
        this.tokens = list;
        this.loader = loader;
    }

    @Override
    public final Object p(Object object, Object object2) {
        D5.L_2 scope = (D5.L_2) object;
        return ((TokenizeContentBuilder) this.r((g5.e_2) object2, scope)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        return new TokenizeContentBuilder(continuation, this.tokens, this.loader);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        A5.r_2 transform = new A5.r_2(4);
        String content = d5.r_2.E(this.tokens, " ", null, null, transform, 30);
        // normalize is called only when the string from d5.r_2.E has at least one character. An
        // empty string is returned without that call.
        if (content.length() > 0) {
            content = this.loader.folderSource.normalize(content);
        }

        return content;
    }
}
