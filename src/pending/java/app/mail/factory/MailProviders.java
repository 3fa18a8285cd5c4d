package app.mail.factory;

import javax.inject.Provider;

/**
 * The mail component's providers that a body loader factory reads on every create: the store and
 * the REST API.
 */
public final class MailProviders {
    public final Provider storeProvider;
    public final Provider apiProvider;

    public MailProviders(Provider storeProvider, Provider apiProvider) {
        this.storeProvider = storeProvider;
        this.apiProvider = apiProvider;
    }
}
