/*
 * Bundles two javax.inject providers, one for DataTokenRestApi and one typed for LanguageManager.
 * TokenManagerFactory calls get on both each time it creates a TokenProvider.
 */
package app.token;

import auth.token.DataTokenRestApi;
import language.LanguageManager;

public final class TokenProviders {

    public final javax.inject.Provider<DataTokenRestApi> tokenDataProvider;
    public final javax.inject.Provider<LanguageManager> accountProvider;

    public TokenProviders(javax.inject.Provider<DataTokenRestApi> tokenDataProvider,
                          javax.inject.Provider<LanguageManager> accountProvider) {
        this.tokenDataProvider = tokenDataProvider;
        this.accountProvider = accountProvider;
    }

}
