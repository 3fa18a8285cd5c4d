/*
 * Provider that builds a new ChangeFlagsReducer on every get call, using a TokenCodec fetched from
 * the injected provider at that moment.
 */
package app.mail.handler;

import app.ids.TokenCodec;

public final class FlagsReducerProvider implements javax.inject.Provider {

    public final javax.inject.Provider<TokenCodec> provider;

    public FlagsReducerProvider(javax.inject.Provider<TokenCodec> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TokenCodec conflictResolver = provider.get();
        return new ChangeFlagsReducer(conflictResolver);
    }
}
