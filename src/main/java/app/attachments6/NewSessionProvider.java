/*
 * Each get() allocates a separate FileDatabaseSchema, so two calls never return the same object;
 * Holder.INSTANCE holds a static provider.
 */
package app.attachments6;

import app.file.db.FileDatabaseSchema;

public final class NewSessionProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final NewSessionProvider INSTANCE = new NewSessionProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new FileDatabaseSchema();
    }
}
