package auth.token;

import observer.UpdateObserver;

import okhttp3.Response;

import sync.SyncUpdate;

// Function reference shared by two call sites; functionId selects which one.
public final class MailFunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int functionId;

    public MailFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 parses a token error response. Any other id delivers a sync update to the update
        // observer. A receiver of the wrong type for the id throws ClassCastException.
        switch (functionId) {
            case 0:
                {
                    Response response = (Response) obj;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                    return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
                }
            default:
                {
                    SyncUpdate update = (SyncUpdate) obj;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                    return UpdateObserver.onSyncUpdate((UpdateObserver) this.X, update, continuation);
                }
        }
    }
}
