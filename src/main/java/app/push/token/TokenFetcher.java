/*
 * Contract for suspending until a token is available, given the caller's continuation.
 */
package app.push.token;

import kotlin.coroutines.Continuation;

public interface TokenFetcher {

    Object fetchToken(Continuation continuation);

}
