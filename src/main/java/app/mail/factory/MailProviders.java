package app.mail.factory;

/**
 * The mail store and mail API providers the body loader factory asks on every create.
 */
public final class MailProviders {
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider apiProvider;

    public MailProviders(javax.inject.Provider storeProvider, javax.inject.Provider apiProvider) {
        this.storeProvider = storeProvider;
        this.apiProvider = apiProvider;
    }
}
