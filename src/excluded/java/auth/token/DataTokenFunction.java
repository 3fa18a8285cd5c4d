/*
 * Routes a two-argument call on p by functionId, using field X as the receiver: id 0 hands a z_2
 * to TokenApiClient.callParseError2$lambda$6, and any other id writes a Set through the store held
 * by a SetPreferences receiver.
 */
package auth.token;

import app.async.v_2;

import java.util.Set;

import preferences.SetPreferences;
import preferences.SetPreferencesUpdate;

import ri.z_2;

// Function reference shared by two call sites; functionId selects which one.
public final class DataTokenFunction extends s5.j_2 implements r5.p_2 {
    public final int functionId;

    public DataTokenFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (functionId) {
            case 0:
                {
                    z_2 response = (z_2) obj;
                    g5.e_2 continuation = (g5.e_2) obj2;
                    return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
                }
            default:
                {
                    Set set = (Set) obj;
                    g5.e_2 continuation = (g5.e_2) obj2;
                    SetPreferences setPreferences = (SetPreferences) this.X;
                    // The update wraps the new set, the preferences object and null, and goes to
                    // method a on the store's value together with the continuation.
                    Object outcome = ((v_2) setPreferences.store.getValue()).a(new SetPreferencesUpdate(set, setPreferences, null), continuation);
                    // A COROUTINE_SUSPENDED outcome is passed back unchanged; any other outcome is
                    // replaced by c5.z_2.a.
                    return outcome != h5.a_2.COROUTINE_SUSPENDED ? c5.z_2.a : outcome;
                }
        }
    }
}
