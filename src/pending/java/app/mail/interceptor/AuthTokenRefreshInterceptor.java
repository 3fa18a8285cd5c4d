package app.mail.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import app.account.DataAccountManagerApi;
import app.error.WrappedException;
import app.factory3.RequestTag;
import app.presentation.ui.MessageFlagsProviderLambda;
import errors.ErrorCode;

import kotlin.text.StringsKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import kotlinx.coroutines.BuildersKt;

import Gi.g_2;

import kotlin.Pair;
import app.common.o_2;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

import ri.A_2;
import ri.B_2;
import ri.s_2;
import ri.t_2;
import ri.x_2;
import ri.z_2;

/**
 * Sends the request, then stores any token the server returns. On an AUTH_ERROR or
 * UPDATE_SESSION_TOKEN reply it retries once with a freshly fetched token. Only requests tagged
 * with an account id that already carry X-Mail-Auth-Token take part.
 */
public final class AuthTokenRefreshInterceptor implements t_2 {
    public final DataAccountManagerApi authRepository;
    public final o_2 errorAdapter$delegate;
    public final Moshi store;

    public AuthTokenRefreshInterceptor(Moshi moshi, DataAccountManagerApi dataAccountManagerApi) {
        this.store = moshi;
        this.authRepository = dataAccountManagerApi;
        MessageFlagsProviderLambda messageFlagsProviderLambda = new MessageFlagsProviderLambda(2, this);
        this.errorAdapter$delegate = new o_2<>(messageFlagsProviderLambda);
    }

    @Override
    public final z_2 a(wi.f_2 chain) throws IOException {
        x_2 request = chain.e;
        s_2 url = request.a;
        RequestTag requestTag = (RequestTag) RequestTag.class.cast(request.e.get(RequestTag.class));
        A_2 replacementBody = null;
        Long accountId;
        if (requestTag != null) {
            accountId = requestTag.id;
        } else {
            accountId = null;
        }
        String requestToken = request.c.e("X-Mail-Auth-Token");
        // The request always goes out first; everything below only inspects the response.
        z_2 response = chain.b(request);
        // Look up the token header the server may have sent back
        Iterator<Pair<String, String>> iterator = response.F1.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringsKt.k((String) ((Pair) found).getFirst(), "X-Mail-Auth-Token"));
        Pair tokenHeader = (Pair) found;
        String responseToken;
        // An empty token value is treated the same as a missing header.
        if (tokenHeader == null || (responseToken = (String) tokenHeader.getSecond()) == null || responseToken.length() <= 0) {
            responseToken = null;
        }
        boolean tokenUpdated;
        // A returned token is stored only when both the account and the old token are known. A
        // failure here is rethrown as WrappedException and ends the call.
        if (accountId != null && requestToken != null && responseToken != null) {
            long id = accountId;
            try {
                BuildersKt.f(new TokenUpdateCoroutine(this, id, requestToken, responseToken, null));
                tokenUpdated = true;
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        } else {
            tokenUpdated = false;
        }
        // Successful responses, and requests lacking an account or token, are returned exactly as
        // received.
        if (accountId != null && requestToken != null && !response.d()) {
            B_2 responseBody = response.G1;
            String bodyString;
            if (responseBody != null) {
                bodyString = responseBody.f();
            } else {
                bodyString = null;
            }
            ErrorEntity errorEntity;
            if (bodyString != null) {
                try {
                    // A body that fails to parse yields no error code, so the response is handed
                    // back rather than retried.
                    errorEntity = (ErrorEntity) ((JsonAdapter) this.errorAdapter$delegate.getValue()).fromJson(bodyString);
                } catch (Throwable th) {
                    errorEntity = null;
                }
            } else {
                errorEntity = null;
            }
            ErrorCode errorCode;
            if (errorEntity != null) {
                errorCode = errorEntity.errorCode;
            } else {
                errorCode = null;
            }
            // Only these two codes lead to a retry. Any other failure, including an unparsable
            // body, goes back to the caller.
            if (errorCode != ErrorCode.AUTH_ERROR && errorCode != ErrorCode.UPDATE_SESSION_TOKEN) {
                // The body was consumed while reading it, so hand back a copy of it
                z_2.a_2 responseBuilder = response.e();
                // With no original body, the rebuilt response gets a null body.
                if (bodyString != null) {
                    Charset charset = B5.b_2.b;
                    g_2 buffer = new g_2();
                    buffer.o0(bodyString, 0, bodyString.length(), charset);
                    long size = buffer.X;
                    replacementBody = new A_2(null, size, buffer);
                }
                responseBuilder.g = replacementBody;
                return responseBuilder.a();
            }
            // When no new token was stored above, TokenUpdateCoroutine gets the rejected token
            // with null in place of a new one.
            if (!tokenUpdated) {
                long id = accountId;
                try {
                    BuildersKt.f(new TokenUpdateCoroutine(this, id, requestToken, null, null));
                } catch (Throwable th) {
                    throw new WrappedException(th);
                }
            }
            // Retry the request with a freshly obtained token
            String newToken;
            try {
                TokenFetchCoroutine tokenFetchCoroutine = new TokenFetchCoroutine(this, accountId, null);
                newToken = (String) BuildersKt.e(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, tokenFetchCoroutine);
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
            x_2.a_2 requestBuilder = request.a();
            requestBuilder.c.g("X-Mail-Auth-Token", newToken);
            // There is exactly one retry; its response is returned even if it fails again.
            return chain.b(requestBuilder.a());
        }
        return response;
    }
}
