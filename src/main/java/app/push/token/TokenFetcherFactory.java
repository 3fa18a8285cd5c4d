/*
 * Provider creating a new FirebaseTokenFetcher on each get, with one shared factory in the holder.
 */
package app.push.token;

import javax.inject.Provider;

public final class TokenFetcherFactory implements Provider {

    @Override
    public Object get() {
        return new FirebaseTokenFetcher();
    }

    public static final class TokenFetcherFactoryHolder {
        public static final TokenFetcherFactory INSTANCE = new TokenFetcherFactory();
    }

}
