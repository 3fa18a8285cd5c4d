package app.token;

import auth.token.DataTokenRestApi;
import language.LanguageManager;

/**
 * Holds the two providers. TokenManagerFactory calls get() on each for every manager it creates.
 */
public final class TokenProviders {

    public final G4.g_2<DataTokenRestApi> tokenDataProvider;
    public final G4.g_2<LanguageManager> accountProvider;

    public TokenProviders(G4.g_2<DataTokenRestApi> tokenDataProvider,
                          G4.g_2<LanguageManager> accountProvider) {
        this.tokenDataProvider = tokenDataProvider;
        this.accountProvider = accountProvider;
    }

}
