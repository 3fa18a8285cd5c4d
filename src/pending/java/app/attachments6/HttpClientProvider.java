package app.attachments6;

import G4.g_2;
import app.avatar4.AvatarDatabaseDefinition;

public final class HttpClientProvider implements g_2 {

    public static final class InstanceHolder {

        public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    }

    /**
     * One shared provider, yet each call returns a new AvatarDatabaseDefinition.
     */
    @Override
    public Object get() {
        return new AvatarDatabaseDefinition();
    }
}
