/*
 * Assembles the 1010200 migration step. The Context comes from the InstanceFactory, then the scope
 * and SessionFactory come from their providers, and a DisplaySenderMigration is nested in Upgrade
 * and VersionUpgrade.
 */
package app.attachments6;

import android.content.Context;
import app.migration.Upgrade;
import app.migration.VersionUpgrade;
import app.mailbox.state.SessionFactory;

/**
 * Produces a VersionUpgrade for 1010200 that wraps DisplaySenderMigration. labelProvider supplies
 * the kotlinx.coroutines.CoroutineScope scope and preferences the SessionFactory; each get() builds a new migration.
 */
public final class Module1010200Provider implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory context;
    public final javax.inject.Provider labelProvider;
    public final javax.inject.Provider<SessionFactory> preferences;

    public Module1010200Provider(dagger.internal.InstanceFactory context, javax.inject.Provider labelProvider, javax.inject.Provider preferences) {
        this.context = context;
        this.labelProvider = labelProvider;
        this.preferences = preferences;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Context context = (Context) this.context.get();
        // The untyped value is cast here, so anything other than a CoroutineScope throws
        // ClassCastException before the SessionFactory is requested.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.labelProvider.get();
        SessionFactory sessionFactory = this.preferences.get();
        // DisplaySenderMigration takes context, sessionFactory and scope in that order, which
        // differs from the fetch order above.
        return new VersionUpgrade(1010200, new Upgrade(new DisplaySenderMigration(context, sessionFactory, scope)));
    }
}
