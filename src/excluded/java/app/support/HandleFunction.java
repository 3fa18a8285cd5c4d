/*
 * Two-argument function object whose p casts the second argument and calls handle on the
 * ChannelHolder held in X, passing the continuation first.
 */
package app.support;

public final class HandleFunction extends s5.j_2 implements r5.p_2 {
    public HandleFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        g5.e_2 e_2 = (g5.e_2) continuation;
        return ((ChannelHolder) this.X).handle(e_2, obj);
    }
}
