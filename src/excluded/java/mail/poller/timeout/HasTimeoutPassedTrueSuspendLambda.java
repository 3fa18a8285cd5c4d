/*
 * Unlike the sibling lambdas that return FALSE, this two-argument suspending function returns
 * Boolean.TRUE. It takes a z_2 value, is rebuilt through r for each call and is run with z_2.a.
 */
package mail.poller.timeout;

import app.common.m_2;
import app.common.z_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$1", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedTrueSuspendLambda extends j_2 implements p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        // The cast to z_2 only checks the argument's type; u runs with z_2.a, not with this value.
        z_2 unit = (z_2) obj;
        return ((HasTimeoutPassedTrueSuspendLambda) r((e_2) obj2, unit)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new HasTimeoutPassedTrueSuspendLambda(2, continuation);
    }

    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        return Boolean.TRUE;
    }

    // Unused; always throws.
    public HasTimeoutPassedTrueSuspendLambda() {
        super(0, null);
        throw null;
    }

    public HasTimeoutPassedTrueSuspendLambda(int arity, e_2 continuation) {
        super(arity, continuation);
    }
}
