package app.address;

import G4.b_2;
import G4.g_2;

import app.account.DataAccountManagerApi;

public final class AddressBuilderProvider implements g_2 {
    public final b_2 sessionProvider;

    public AddressBuilderProvider(b_2 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // A session of another type throws ClassCastException; each get returns a new resolver.
        DataAccountManagerApi session = (DataAccountManagerApi) this.sessionProvider.get();
        return new MessageAddressResolver(session);
    }
}
