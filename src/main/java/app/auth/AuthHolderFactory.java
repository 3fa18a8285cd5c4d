/*
 * Rethrows the exception of a failed Kotlin result, and otherwise returns a new OkHttp request
 * builder.
 */
package app.auth;

import okhttp3.Request;

public final class AuthHolderFactory {
    public static Request.Builder create(Object receiver) {
        kotlin.ResultKt.throwOnFailure(receiver);
        return new Request.Builder();
    }
}
