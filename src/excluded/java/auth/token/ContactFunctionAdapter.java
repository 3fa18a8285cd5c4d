/*
 * Routes a two-argument call on p to one of two static targets, chosen by functionId and using
 * field X as the receiver: id 0 sends a z_2 and a continuation to
 * TokenApiClient.callParseError2$lambda$6, and any other id sends an EntityUpdate to
 * UpdateObserver.onEntityUpdate.
 */
package auth.token;

import entity.EntityUpdate;

import observer.UpdateObserver;

import ri.z_2;

// Function reference shared by two call sites; functionId selects which one.
public final class ContactFunctionAdapter extends s5.j_2 implements r5.p_2 {
    public final int functionId;

    public ContactFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // The arguments and X are cast without checks, so a functionId that does not match the
        // receiver's type fails with ClassCastException.
        switch (functionId) {
            case 0:
                {
                    z_2 response = (z_2) obj;
                    g5.e_2 continuation = (g5.e_2) obj2;
                    return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
                }
            default:
                {
                    EntityUpdate update = (EntityUpdate) obj;
                    g5.e_2 continuation = (g5.e_2) obj2;
                    return UpdateObserver.onEntityUpdate((UpdateObserver) this.X, update, continuation);
                }
        }
    }
}
