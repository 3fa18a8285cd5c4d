package app.attachments6;

import android.content.Context;
import app.mailbox.state.SessionFactory;
import app.migration.Upgrade;
import app.migration.VersionUpgrade;

/**
 * Produces a VersionUpgrade for 1060701 that wraps SynchronizationLockMigration. labelProvider
 * supplies the D5.L_2 scope and preferences the SessionFactory; each get() builds a new migration.
 */
public final class Module1060701Provider implements G4.g_2 {
    public final G4.d_2 context;
    public final G4.b_2 labelProvider;
    public final G4.g_2<SessionFactory> preferences;

    public Module1060701Provider(G4.d_2 context, G4.b_2 labelProvider, G4.g_2 preferences) {
        this.context = context;
        this.labelProvider = labelProvider;
        this.preferences = preferences;
    }

    @Override // G4.g_2
    public final Object get() {
        Context context = (Context) this.context.s;
        D5.L_2 scope = (D5.L_2) this.labelProvider.get();
        SessionFactory sessionFactory = this.preferences.get();
        return new VersionUpgrade(1060701, new Upgrade(new SynchronizationLockMigration(context, sessionFactory, scope)));
    }
}
