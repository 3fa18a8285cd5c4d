/*
 * Sends the z_2 and g5.e_2 arguments of p to TokenApiClient.callParseError2$lambda$6, with field X
 * cast to TokenApiClient as the receiving client.
 */
package auth.token;

import ri.z_2;

public final class TokenRestCallFunction4 extends s5.j_2 implements r5.p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        z_2 response = (z_2) obj;
        g5.e_2 continuation = (g5.e_2) obj2;
        return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
    }

    public TokenRestCallFunction4(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
