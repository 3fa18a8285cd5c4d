/*
 * Supplies a DataSettingsNotificationFilter for injection. Each get call reads the wrapped
 * provider, casts its value to DataAccountManagerApi and builds a new filter around it; a value of
 * another type fails the cast.
 */
package app.notification.filter;

import javax.inject.Provider;


import app.account.DataAccountManagerApi;

public final class DataSettingsFilterProvider implements javax.inject.Provider {
    public final Provider provider;

    public DataSettingsFilterProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DataAccountManagerApi loadEntry = (DataAccountManagerApi) provider.get();
        return new DataSettingsNotificationFilter(loadEntry);
    }
}
