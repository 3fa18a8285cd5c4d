/*
 * Each get() returns a new AvatarDatabaseDefinition. The InstanceHolder singleton has no fields,
 * so callers share only the provider, never a definition.
 */
package app.attachments6;

import javax.inject.Provider;
import app.avatar4.AvatarDatabaseDefinition;

public final class HttpClientProvider implements Provider {

    public static final class InstanceHolder {

        public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    }

    @Override
    public Object get() {
        return new AvatarDatabaseDefinition();
    }
}
