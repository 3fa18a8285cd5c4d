package app.attachments6;

import android.content.Context;
import app.concurrent.DispatcherSet;
import app.migration.Upgrade;
import app.migration.VersionUpgrade;
import core.database.DatabaseFactory;

/**
 * Produces a VersionUpgrade for 1060000 that wraps ThreadsVersionUpgrade.
 */
public final class Module1060000Provider implements G4.g_2 {
    public final G4.d_2 context;
    public final G4.g_2<DatabaseFactory> mailProvider;
    public final G4.b_2 preferences;
    public final G4.g_2<DispatcherSet> signatureProvider;

    /**
     * signatureProvider supplies the DispatcherSet and mailProvider the DatabaseFactory. The
     * parameters are raw, so passing them in swapped order compiles but throws ClassCastException
     * in get().
     */
    public Module1060000Provider(G4.d_2 context, G4.b_2 preferences, G4.g_2 signatureProvider, G4.g_2 mailProvider) {
        this.context = context;
        this.preferences = preferences;
        this.signatureProvider = signatureProvider;
        this.mailProvider = mailProvider;
    }

    @Override // G4.g_2
    public final Object get() {
        Context context = (Context) this.context.s;
        D5.L_2 scope = (D5.L_2) this.preferences.get();
        DispatcherSet dispatcherSet = this.signatureProvider.get();
        DatabaseFactory databaseFactory = this.mailProvider.get();
        return new VersionUpgrade(1060000, new Upgrade(new ThreadsVersionUpgrade(dispatcherSet, context, databaseFactory, scope)));
    }
}
