package app.attachments6;

import android.content.Context;
import app.attachments2.AttachmentCategorizer;
import app.concurrent.DispatcherSet;
import app.migration.Upgrade;
import app.migration.VersionUpgrade;
import core.database.DatabaseFactory;

/**
 * Produces a VersionUpgrade for 1030000 that wraps AttachmentCategoryUpgrade.
 */
public final class Module1030000Provider implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory context;
    public final javax.inject.Provider<DispatcherSet> dispatcherProvider;
    public final javax.inject.Provider<AttachmentCategorizer> mailProvider;
    public final javax.inject.Provider preferences;
    public final javax.inject.Provider<DatabaseFactory> signatureProvider;

    /**
     * The arguments come in a different order from the fields: preferences supplies the kotlinx.coroutines.CoroutineScope
     * scope, mailProvider the AttachmentCategorizer and signatureProvider the DatabaseFactory. The
     * parameters are raw, so swapped providers compile but throw ClassCastException in get().
     */
    public Module1030000Provider(javax.inject.Provider preferences, dagger.internal.InstanceFactory context, javax.inject.Provider dispatcherProvider, javax.inject.Provider mailProvider, javax.inject.Provider signatureProvider) {
        this.preferences = preferences;
        this.context = context;
        this.dispatcherProvider = dispatcherProvider;
        this.mailProvider = mailProvider;
        this.signatureProvider = signatureProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Context context = (Context) this.context.get();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.preferences.get();
        DispatcherSet dispatcherSet = this.dispatcherProvider.get();
        AttachmentCategorizer categorizer = this.mailProvider.get();
        DatabaseFactory databaseFactory = this.signatureProvider.get();
        return new VersionUpgrade(1030000, new Upgrade(new AttachmentCategoryUpgrade(dispatcherSet, context, databaseFactory, scope, categorizer)));
    }
}
