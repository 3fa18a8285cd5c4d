package app.mail.handler;

import app.ids.TokenCodec;

/**
 * Builds a new BodyReadWebView on every get(). Both ids and the codec are fetched fresh from their
 * providers each time.
 */
public final class ArgsProvider implements G4.g_2 {
    public final G4.g_2<Long> firstProvider;
    public final G4.g_2<Long> secondProvider;
    public final G4.g_2<TokenCodec> thirdProvider;
    public ArgsProvider(G4.g_2<Long> firstProvider, G4.g_2<Long> secondProvider, G4.g_2<TokenCodec> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
    @Override
    public final Object get() {
        // Unboxing with longValue() throws NullPointerException if a provider returns null.
        final long accountId = this.firstProvider.get().longValue();
        final long threadId = this.secondProvider.get().longValue();
        final TokenCodec thirdArg = this.thirdProvider.get();
        return new BodyReadWebView(accountId, threadId, thirdArg);
    }
}
