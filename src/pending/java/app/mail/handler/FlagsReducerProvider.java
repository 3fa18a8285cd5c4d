package app.mail.handler;

import app.ids.TokenCodec;

public final class FlagsReducerProvider implements G4.g_2 {

    public final G4.g_2<TokenCodec> provider;

    public FlagsReducerProvider(G4.g_2<TokenCodec> provider) {
        this.provider = provider;
    }

    /**
     * Builds a new reducer on every call, with a codec taken from the provider each time.
     */
    @Override
    public final Object get() {
        TokenCodec conflictResolver = provider.get();
        return new ChangeFlagsReducer(conflictResolver);
    }
}
