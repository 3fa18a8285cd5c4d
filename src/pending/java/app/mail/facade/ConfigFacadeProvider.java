package app.mail.facade;

import app.account.DataAccountManagerApi;

public final class ConfigFacadeProvider implements G4.g_2 {
    public final G4.g_2<C4.H_2> moshi;
    public final G4.b_2 accountManager;

    /**
     * The first parameter becomes accountManager and the second moshi, the reverse of the field
     * order.
     */
    public ConfigFacadeProvider(G4.b_2 pVar, G4.g_2 pVar2) {
        this.moshi = pVar2;
        this.accountManager = pVar;
    }

    @Override
    public final Object get() {
        return new DataMailConfigFacade(this.moshi.get(), (DataAccountManagerApi) this.accountManager.get());
    }
}
