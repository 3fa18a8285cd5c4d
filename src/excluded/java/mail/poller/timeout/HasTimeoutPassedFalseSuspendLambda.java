/*
 * A two-argument suspending function that accepts a NetworkState and returns Boolean.FALSE from u
 * regardless of that state. p casts its arguments, gets a new instance from r with the
 * continuation, then runs u with z_2.a, so the state itself never reaches u.
 */
package mail.poller.timeout;

import app.common.m_2;
import app.common.z_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import network.NetworkState;
import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$2", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedFalseSuspendLambda extends j_2 implements p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        // The cast throws ClassCastException for an argument that is not a NetworkState, even
        // though the state is not otherwise read.
        NetworkState state = (NetworkState) obj;
        return ((HasTimeoutPassedFalseSuspendLambda) r((e_2) obj2, state)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new HasTimeoutPassedFalseSuspendLambda(2, continuation);
    }

    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        return Boolean.FALSE;
    }

    // Unused; always throws.
    public HasTimeoutPassedFalseSuspendLambda() {
        super(0, null);
        throw null;
    }

    public HasTimeoutPassedFalseSuspendLambda(int arity, e_2 continuation) {
        super(arity, continuation);
    }
}
