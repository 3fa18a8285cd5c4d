/*
 * Makes a new AccountDatabaseSchema on each get(), the same type AccountSessionProvider accepts
 * through argumentProvider; InstanceHolder keeps one shared provider.
 */
package app.attachments6;

import javax.inject.Provider;
import account.query.AccountDatabaseSchema;

public final class ServiceInstanceProvider implements Provider {

    public static final class InstanceHolder {

        public static final ServiceInstanceProvider INSTANCE = new ServiceInstanceProvider();

    }

    @Override
    public Object get() {
        return new AccountDatabaseSchema();
    }
}
