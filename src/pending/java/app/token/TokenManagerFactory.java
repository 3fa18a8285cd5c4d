package app.token;

import app.account.AccountLabelResolver;

public final class TokenManagerFactory implements TokenManager.TokenProviderFactory {

    public final TokenProviders providers;

    public TokenManagerFactory(TokenProviders providers) {
        this.providers = providers;
    }

    @Override
    public final TokenManager create(String authCode,
                                     String description,
                                     AccountLabelResolver accountLabelResolver) {
        // Both providers are asked again on every call, so each TokenManager receives whatever
        // instances they return at that moment.
        return new TokenManager(authCode, description, accountLabelResolver,
                providers.tokenDataProvider.get(), providers.accountProvider.get());
    }

}
