/*
 * Builds a migration step tagged 1030000. Each get() reads a Context, a scope object, a
 * DispatcherSet, an AttachmentCategorizer and a DatabaseFactory from the five injected sources,
 * then nests a new AttachmentCategoryUpgrade inside Upgrade and VersionUpgrade.
 */
package app.attachments6;

import android.content.Context;
import app.attachments2.AttachmentCategorizer;
import app.concurrent.DispatcherSet;
import app.migration.Upgrade;
import app.migration.VersionUpgrade;
import core.database.DatabaseFactory;

public final class Module1030000Provider implements G4.g_2 {
    public final G4.d_2 context;
    public final G4.g_2<DispatcherSet> dispatcherProvider;
    /**
     * Supplies the AttachmentCategorizer passed to AttachmentCategoryUpgrade.
     */
    public final G4.g_2<AttachmentCategorizer> mailProvider;
    public final G4.b_2 preferences;
    /**
     * Supplies the DatabaseFactory passed to AttachmentCategoryUpgrade.
     */
    public final G4.g_2<DatabaseFactory> signatureProvider;

    public Module1030000Provider(G4.b_2 preferences, G4.d_2 context, G4.g_2 dispatcherProvider, G4.g_2 mailProvider, G4.g_2 signatureProvider) {
        this.preferences = preferences;
        this.context = context;
        this.dispatcherProvider = dispatcherProvider;
        this.mailProvider = mailProvider;
        this.signatureProvider = signatureProvider;
    }

    @Override // G4.g_2
    public final Object get() {
        // The Context is read directly from field s and is not fetched through get(). The cast
        // throws ClassCastException if that field holds another type.
        Context context = (Context) this.context.s;
        D5.L_2 scope = (D5.L_2) this.preferences.get();
        DispatcherSet dispatcherSet = this.dispatcherProvider.get();
        AttachmentCategorizer categorizer = this.mailProvider.get();
        DatabaseFactory databaseFactory = this.signatureProvider.get();
        // The constructor takes dispatcherSet, context, databaseFactory, scope, categorizer, which
        // is not the order the values were fetched in, so keep the positions aligned when editing.
        return new VersionUpgrade(1030000, new Upgrade(new AttachmentCategoryUpgrade(dispatcherSet, context, databaseFactory, scope, categorizer)));
    }
}
