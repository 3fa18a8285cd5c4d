package auth.token;

import okhttp3.Response;

/**
 * Passes the response straight to the token client's shared error-parsing lambda. The receiver
 * cast fails for any other type.
 */
public final class TokenRestCallFunction3 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Response response = (Response) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
    }

    public TokenRestCallFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
