package app.mail.handler;

import app.ids.TokenCodec;
import app.inject.Provider2;

public final class CombinedProvider implements Provider2 {
    public final Provider2<Long> firstProvider;
    public final Provider2<Long> secondProvider;
    public final Provider2<TokenCodec> thirdProvider;

    public CombinedProvider(Provider2<Long> firstProvider, Provider2<Long> secondProvider, Provider2<TokenCodec> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Every call asks all three providers again and builds a new MoveResolver; both Long
        // values are unboxed, so a null from either provider throws.
        return new MoveResolver(this.firstProvider.get().longValue(), this.secondProvider.get().longValue(), this.thirdProvider.get());
    }
}
