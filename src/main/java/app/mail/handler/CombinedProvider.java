/*
 * Provider that builds a new AttachmentCloneHandler5 on each get call, from two long values and a
 * TokenCodec. Each value is read from its own provider at that moment, so nothing is cached
 * between calls, and a null Long from either of the first two providers fails when it is unboxed.
 */
package app.mail.handler;

import app.ids.TokenCodec;
import javax.inject.Provider;

public final class CombinedProvider implements Provider {
    public final Provider<Long> firstProvider;
    public final Provider<Long> secondProvider;
    public final Provider<TokenCodec> thirdProvider;

    public CombinedProvider(Provider<Long> firstProvider, Provider<Long> secondProvider, Provider<TokenCodec> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new AttachmentCloneHandler5(this.firstProvider.get().longValue(), this.secondProvider.get().longValue(), this.thirdProvider.get());
    }
}
