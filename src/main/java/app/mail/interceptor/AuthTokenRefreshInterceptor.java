/*
 * OkHttp interceptor that sends the request, stores any session token the server returns, and on a
 * failed response reads the error body. It then either passes that response on or refreshes the
 * token and retries once. Every coroutine runs blocking on the calling thread, and any Throwable
 * from one is rethrown as WrappedException.
 */
package app.mail.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import app.account.DataAccountManagerApi;
import app.error.WrappedException;
import app.factory3.RequestTag;
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import errors.ErrorCode;

import kotlin.text.StringsKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import kotlinx.coroutines.BuildersKt;

import okio.Buffer;

import kotlin.Pair;
import kotlin.Lazy;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AuthTokenRefreshInterceptor implements Interceptor {
    public final DataAccountManagerApi authRepository;
    /**
     * The error adapter is created on first use, so requests that never fail never build it.
     */
    public final Lazy errorAdapter$delegate;
    public final Moshi store;

    public AuthTokenRefreshInterceptor(Moshi moshi, DataAccountManagerApi dataAccountManagerApi) {
        this.store = moshi;
        this.authRepository = dataAccountManagerApi;
        this.errorAdapter$delegate = kotlin.LazyKt.lazy(() -> new ErrorEntityJsonAdapter(moshi));
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        RequestTag requestTag = RequestTag.class.cast(request.tag(RequestTag.class));
        ResponseBody replacementBody = null;
        Long accountId;
        if (requestTag != null) {
            accountId = requestTag.id;
        } else {
            accountId = null;
        }
        // This is the token the request was sent with. If it is null, the header was never added
        // and nothing below changes the response.
        String requestToken = request.header("X-Mail-Auth-Token");
        Response response = chain.proceed(request);
        // Look up the token header the server may have sent back
        Iterator<Pair<String, String>> iterator = response.headers().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringsKt.equals((String) ((Pair) found).getFirst(), "X-Mail-Auth-Token", true));
        Pair tokenHeader = (Pair) found;
        String responseToken;
        // An absent or empty returned token counts as none.
        if (tokenHeader == null || (responseToken = (String) tokenHeader.getSecond()) == null || responseToken.length() <= 0) {
            responseToken = null;
        }
        boolean tokenUpdated;
        if (accountId != null && requestToken != null && responseToken != null) {
            long id = accountId;
            try {
                // The sent token and the returned token both go to TokenUpdateCoroutine, and
                // tokenUpdated records that this call already ran.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TokenUpdateCoroutine(this, id, requestToken, responseToken, null));
                tokenUpdated = true;
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        } else {
            tokenUpdated = false;
        }
        // Only failed responses of tagged requests that carried a token are inspected. Every other
        // response, 2xx included, is returned unchanged at the end.
        if (accountId != null && requestToken != null && !response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            String bodyString;
            if (responseBody != null) {
                // string() reads and consumes the whole body, which is why the pass-through path
                // needs a rebuilt body.
                bodyString = responseBody.string();
            } else {
                bodyString = null;
            }
            ErrorEntity errorEntity;
            if (bodyString != null) {
                try {
                    errorEntity = (ErrorEntity) ((JsonAdapter) this.errorAdapter$delegate.getValue()).fromJson(bodyString);
                } catch (Throwable th) {
                    // A body that is not valid error JSON yields no error code and is treated like
                    // any other failure.
                    errorEntity = null;
                }
            } else {
                errorEntity = null;
            }
            ErrorCode errorCode;
            if (errorEntity != null) {
                errorCode = errorEntity.errorType;
            } else {
                errorCode = null;
            }
            // Example: a 500 whose error type is neither AUTH_ERROR nor UPDATE_SESSION_TOKEN, or
            // that has no parseable body, takes this branch and reaches the caller with its
            // original body text.
            if (errorCode != ErrorCode.AUTH_ERROR && errorCode != ErrorCode.UPDATE_SESSION_TOKEN) {
                // The body was consumed while reading it, so hand back a copy of it
                Response.Builder responseBuilder = response.newBuilder();
                if (bodyString != null) {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    Buffer buffer = new Buffer();
                    buffer.writeString(bodyString, 0, bodyString.length(), charset);
                    long size = buffer.size();
                    // The copy is re-encoded as UTF-8 with no media type. A null body string
                    // leaves the new response with a null body.
                    replacementBody = ResponseBody.create(buffer, null, size);
                }
                responseBuilder.body(replacementBody);
                return responseBuilder.build();
            }
            // Example: tag id 7, a sent token, and a 401 with AUTH_ERROR but no returned token.
            // Here tokenUpdated is false, so TokenUpdateCoroutine runs with 7, the sent token and
            // null. A token is then fetched for 7 and the request is retried.
            if (!tokenUpdated) {
                long id = accountId;
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TokenUpdateCoroutine(this, id, requestToken, null, null));
                } catch (Throwable th) {
                    throw new WrappedException(th);
                }
            }
            // Retry the request with a freshly obtained token
            String newToken;
            try {
                TokenFetchCoroutine tokenFetchCoroutine = new TokenFetchCoroutine(this, accountId, null);
                newToken = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, tokenFetchCoroutine);
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.header("X-Mail-Auth-Token", newToken);
            // The retry is sent once and its response is returned as is, so a second auth failure
            // is not retried here. header() replaces the sent token with newToken rather than
            // adding a second value.
            return chain.proceed(requestBuilder.build());
        }
        return response;
    }
}
