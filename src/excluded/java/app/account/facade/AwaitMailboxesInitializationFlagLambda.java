/*
 * Suspend lambda that hands back the boolean it is given: p asks r for a fresh instance holding
 * that value, then runs u on it, which returns the stored flag as a Boolean.
 */
package app.account.facade;

@i5.f_2(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade$awaitMailboxesInitialization$3",
        f = "DataMailboxFacade.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AwaitMailboxesInitializationFlagLambda extends i5.j_2 implements r5.p_2 {
    public boolean flag;

    public AwaitMailboxesInitializationFlagLambda() {
        super(0, null);
        // Not meant to be used; always fails
        throw null;
    }

    public AwaitMailboxesInitializationFlagLambda(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object p(Object p1, Object p2) {
        // Unboxing throws NullPointerException when p1 is null and ClassCastException when it is
        // not a Boolean.
        boolean p1Boolean = (Boolean) p1;
        g5.e_2 continuation = (g5.e_2) p2;
        return ((AwaitMailboxesInitializationFlagLambda) r(continuation, Boolean.valueOf(p1Boolean))).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object value) {
        // A new instance per call leaves the receiver's own flag untouched; for example, p(true,
        // c) returns Boolean.TRUE from the new instance.
        AwaitMailboxesInitializationFlagLambda inner = new AwaitMailboxesInitializationFlagLambda(2, continuation);
        inner.flag = (boolean) (Boolean) value;
        return inner;
    }

    @Override
    public final Object u(Object result) {
        boolean flag;
        flag = this.flag;
        c5.m_2.a(result);
        return Boolean.valueOf(flag);
    }
}
