package app.factory3;

import com.squareup.moshi.Moshi;
import service.DataPreload;

/**
 * Every get() pulls each dependency from its provider and builds a new DataMailRestApi; nothing is
 * cached here.
 */
public final class MailServiceProvider implements G4.g_2 {
    public final G4.g_2<DataPreload> accountProvider;
    public final G4.g_2<Moshi> settingsProvider;
    public final G4.g_2<ri.v_2> contextProvider;

    /**
     * Arguments are taken by position: DataPreload, Moshi, then ri.v_2.
     */
    public MailServiceProvider(G4.g_2<DataPreload> provider, G4.g_2<Moshi> provider2, G4.g_2<ri.v_2> provider3) {
        this.accountProvider = provider;
        this.settingsProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        DataPreload dataPreload = this.accountProvider.get();
        Moshi moshi = this.settingsProvider.get();
        ri.v_2 client = this.contextProvider.get();
        return new DataMailRestApi(dataPreload, moshi, client);
    }
}
