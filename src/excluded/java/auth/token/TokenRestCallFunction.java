package auth.token;

import okhttp3.Response;

/**
 * Casts the receiver to TokenApiClient and hands the response and continuation to its shared
 * error-parsing lambda.
 */
public final class TokenRestCallFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Response response = (Response) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return TokenApiClient.callParseError2$lambda$6((TokenApiClient) this.X, response, continuation);
    }

    public TokenRestCallFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
