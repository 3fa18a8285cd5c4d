package auth.token;

import app.async.v_2;

import java.util.Set;

import preferences.SetPreferences;
import preferences.SetPreferencesUpdate;

import okhttp3.Response;

// Function reference shared by two call sites; functionId selects which one.
public final class DataTokenFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int functionId;

    public DataTokenFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 forwards a response to the token client's error parser. Any other id writes a
        // preference set through the store.
        switch (functionId) {
            case 0:
                {
                    Response response = (Response) obj;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                    return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
                }
            default:
                {
                    Set set = (Set) obj;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                    SetPreferences setPreferences = (SetPreferences) this.X;
                    // Both branches cast the receiver, so an id that does not match the receiver's
                    // type throws ClassCastException.
                    Object outcome = ((v_2) setPreferences.store.getValue()).a(new SetPreferencesUpdate(set, setPreferences, null), continuation);
                    // A suspended store update returns the suspension marker unchanged. A
                    // completed result is replaced by kotlin.Unit.a, so callers never see the store's
                    // own value.
                    return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
                }
        }
    }
}
