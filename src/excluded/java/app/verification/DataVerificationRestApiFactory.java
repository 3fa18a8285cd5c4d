/*
 * Builds a new EmailVerificationClient on every get call. The client, config and session are read
 * from their providers at that moment, so nothing is cached between calls.
 */
package app.verification;

import C4.H_2;

import app.session.Session;

public final class DataVerificationRestApiFactory implements G4.g_2 {
    public final G4.g_2<C8.b_2> clientProvider;
    public final G4.g_2<H_2> configProvider;
    public final G4.g_2<Session> sessionProvider;

    public DataVerificationRestApiFactory(G4.g_2<C8.b_2> provider2, G4.g_2<H_2> provider22, G4.g_2<Session> provider23) {
        this.clientProvider = provider2;
        this.configProvider = provider22;
        this.sessionProvider = provider23;
    }

    @Override
    public final Object get() {
        return new EmailVerificationClient(this.clientProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
}
