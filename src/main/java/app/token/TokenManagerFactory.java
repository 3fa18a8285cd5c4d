package app.token;

import app.account.AccountLabelResolver;

public final class TokenManagerFactory implements TokenProvider.Factory {

    public final TokenProviders providers;

    public TokenManagerFactory(TokenProviders providers) {
        this.providers = providers;
    }

    @Override
    public final TokenProvider create(String authCode,
                                     String description,
                                     AccountLabelResolver accountLabelResolver) {
        // Both providers are asked again on every call, so each TokenProvider receives whatever
        // instances they return at that moment.
        return new TokenProvider(authCode, description, accountLabelResolver,
                providers.tokenDataProvider.get(), providers.accountProvider.get());
    }

}
