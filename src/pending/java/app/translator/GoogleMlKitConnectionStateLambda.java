package app.translator;

import app.model2.NetworkState;
import app.common.m_2;
import app.common.z_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;
import s5.k_2;

@f_2(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslatorFactory$create$connectionState$1", f = "GoogleMlKitTextTranslatorFactory.kt", l = {}, m = "invokeSuspend")
public final class GoogleMlKitConnectionStateLambda extends j_2 implements p_2 {
    public Object status;

    @Override
    public final Object p(Object obj, Object obj2) {
        // The cast happens before r, so an argument that is not a NetworkState throws here.
        NetworkState networkState = (NetworkState) obj;
        return ((GoogleMlKitConnectionStateLambda) r((e_2) obj2, networkState)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        // A fresh lambda per call keeps each status apart. Arity 2 matches p, which takes the
        // state and a continuation.
        GoogleMlKitConnectionStateLambda lambda = new GoogleMlKitConnectionStateLambda(2, continuation);
        lambda.status = obj;
        return lambda;
    }

    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        // Returns false only when k_2.a matches status with InitializingState.INSTANCE, and true
        // for every other state.
        return !k_2.a((NetworkState) status, NetworkState.InitializingState.INSTANCE);
    }

    public GoogleMlKitConnectionStateLambda(int arity, e_2 continuation) {
        super(arity, continuation);
    }

}
