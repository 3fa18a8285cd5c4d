/*
 * Builds a new AttachmentAddProcessor on every get call from the current values of the three
 * injected providers, passed in order: the first long, the second long, then the TokenCodec. The
 * two Long values are unboxed first, so a null from either provider throws NullPointerException
 * before the processor is built.
 */
package app.mail.handler;

import app.ids.TokenCodec;

public final class ArgsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Long> firstProvider;
    public final javax.inject.Provider<Long> secondProvider;
    public final javax.inject.Provider<TokenCodec> thirdProvider;
    public ArgsProvider(javax.inject.Provider<Long> firstProvider, javax.inject.Provider<Long> secondProvider, javax.inject.Provider<TokenCodec> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
    @Override
    public final Object get() {
        final long accountId = this.firstProvider.get().longValue();
        final long threadId = this.secondProvider.get().longValue();
        final TokenCodec thirdArg = this.thirdProvider.get();
        return new AttachmentAddProcessor(accountId, threadId, thirdArg);
    }
}
