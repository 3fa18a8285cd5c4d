package app.attachments6;

import app.file.db.FileDatabaseSchema;
import core.database.DatabaseFactory;

/**
 * Calls DatabaseFactory.create with the D5.L_2 scope from preferences and the FileDatabaseSchema
 * from argumentsProvider, once per get().
 */
public final class ComposeResultProvider implements G4.g_2 {
    public final G4.b_2 preferences;
    public final G4.g_2<DatabaseFactory> factoryProvider;
    public final G4.g_2<FileDatabaseSchema> argumentsProvider;

    public ComposeResultProvider(G4.b_2 preferences, G4.g_2 factoryProvider, G4.g_2 argumentsProvider) {
        this.preferences = preferences;
        this.factoryProvider = factoryProvider;
        this.argumentsProvider = argumentsProvider;
    }

    @Override // G4.g_2
    public final Object get() {
        D5.L_2 scope = (D5.L_2) this.preferences.get();
        return this.factoryProvider.get().create(scope, (FileDatabaseSchema) this.argumentsProvider.get());
    }
}
