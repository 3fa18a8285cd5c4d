/*
 * Routes a two-argument call on p to one of two static targets by functionId, using field X as the
 * receiver: id 0 passes a z_2 to TokenApiClient.callParseError2$lambda$6, and any other id passes
 * a SyncUpdate to UpdateObserver.onSyncUpdate.
 */
package auth.token;

import observer.UpdateObserver;

import ri.z_2;

import sync.SyncUpdate;

// Function reference shared by two call sites; functionId selects which one.
public final class MailFunctionAdapter extends s5.j_2 implements r5.p_2 {
    public final int functionId;

    public MailFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // Every cast is unchecked, so X must be a TokenApiClient for id 0 and an UpdateObserver
        // otherwise, or a ClassCastException is thrown.
        switch (functionId) {
            case 0:
                {
                    z_2 response = (z_2) obj;
                    g5.e_2 continuation = (g5.e_2) obj2;
                    return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
                }
            default:
                {
                    SyncUpdate update = (SyncUpdate) obj;
                    g5.e_2 continuation = (g5.e_2) obj2;
                    return UpdateObserver.onSyncUpdate((UpdateObserver) this.X, update, continuation);
                }
        }
    }
}
