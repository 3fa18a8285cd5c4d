package app.mail.body;

import G4.d_2;
import G4.g_2;

public final class BodyObtainerFactoryProvider implements g_2 {

    public final d_2 provider;

    public BodyObtainerFactoryProvider(d_2 provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The factory field is read on every get, and each call returns a new wrapper.
        DataBodyLoader.Factory factory = (DataBodyLoader.Factory) this.provider.s;
        return new BodyObtainerFactoryImpl(factory);
    }
}
