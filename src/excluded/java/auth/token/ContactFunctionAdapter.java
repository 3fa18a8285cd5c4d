package auth.token;

import entity.EntityUpdate;

import observer.UpdateObserver;

import okhttp3.Response;

// Function reference shared by two call sites; functionId selects which one.
public final class ContactFunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int functionId;

    public ContactFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 parses a token error response. Any other id hands an entity update to the update
        // observer. The receiver must match the chosen branch or the cast throws.
        switch (functionId) {
            case 0:
                {
                    Response response = (Response) obj;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                    return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
                }
            default:
                {
                    EntityUpdate update = (EntityUpdate) obj;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                    return UpdateObserver.onEntityUpdate((UpdateObserver) this.X, update, continuation);
                }
        }
    }
}
