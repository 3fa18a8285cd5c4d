package app.attachments6;

import G4.g_2;
import account.query.AccountDatabaseSchema;

public final class ServiceInstanceProvider implements g_2 {

    public static final class InstanceHolder {

        public static final ServiceInstanceProvider INSTANCE = new ServiceInstanceProvider();

    }

    /**
     * The provider is one shared instance, yet every call returns a new AccountDatabaseSchema.
     */
    @Override
    public Object get() {
        return new AccountDatabaseSchema();
    }
}
