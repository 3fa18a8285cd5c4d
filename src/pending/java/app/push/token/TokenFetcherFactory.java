package app.push.token;

import app.inject.Provider2;

/**
 * Each get() returns a new FirebaseTokenFetcher; the holder keeps one shared factory.
 */
public final class TokenFetcherFactory implements Provider2 {

    @Override
    public Object get() {
        return new FirebaseTokenFetcher();
    }

    public static final class TokenFetcherFactoryHolder {
        public static final TokenFetcherFactory INSTANCE = new TokenFetcherFactory();
    }

}
