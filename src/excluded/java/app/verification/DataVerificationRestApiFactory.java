package app.verification;

import com.squareup.moshi.Moshi;

import app.session.Session;

public final class DataVerificationRestApiFactory implements javax.inject.Provider {
    public final javax.inject.Provider<C8.b_2> clientProvider;
    public final javax.inject.Provider<Moshi> configProvider;
    public final javax.inject.Provider<Session> sessionProvider;

    public DataVerificationRestApiFactory(javax.inject.Provider<C8.b_2> provider2, javax.inject.Provider<Moshi> provider22, javax.inject.Provider<Session> provider23) {
        this.clientProvider = provider2;
        this.configProvider = provider22;
        this.sessionProvider = provider23;
    }

    @Override
    public final Object get() {
        return new EmailVerificationClient(this.clientProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
}
