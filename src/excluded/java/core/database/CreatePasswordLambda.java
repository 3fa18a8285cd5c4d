/*
 * Produces a new random password string: u Base64-encodes 32 bytes from
 * SecureUtils.secureRandomBytes. p builds a new instance through r and runs u on it.
 */
package core.database;

import app.core.util.Base64Encoder;
import app.support.SecureUtils;
import i5.f_2;
import i5.j_2;

/* compiled from: CoreDatabase.kt */
@f_2(c = "net.calrarex.mail.core.database.CoreDatabase$createPassword$password$1", f = "CoreDatabase.kt", l = {}, m = "invokeSuspend")
public final class CreatePasswordLambda extends j_2 implements r5.p_2 {
    @Override
    public final Object p(Object obj, Object continuation) {
        D5.L_2 coroutineScope = (D5.L_2) obj;
        // Each p call works on a new instance made by r, passing the continuation along, so no
        // state carries over between invocations.
        return ((CreatePasswordLambda) r((g5.e_2) continuation, coroutineScope)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new CreatePasswordLambda(2, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // If Base64Encoder emits standard padded Base64, 32 bytes yield 44 characters: 11 groups
        // of 4, with the last group padded.
        return Base64Encoder.encode(SecureUtils.secureRandomBytes(32));
    }

    public CreatePasswordLambda() {
        super(0, null);
        throw null;
    }

    public CreatePasswordLambda(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }
}
