package app.notification.filter;

import G4.b_2;

import G4.g_2;

import app.account.DataAccountManagerApi;

public final class DataSettingsFilterProvider implements g_2 {
    public final b_2 provider;

    public DataSettingsFilterProvider(b_2 provider) {
        this.provider = provider;
    }

    /**
     * Builds a new DataSettingsNotificationFilter on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        // Throws ClassCastException if provider yields another type.
        DataAccountManagerApi loadEntry = (DataAccountManagerApi) provider.get();
        return new DataSettingsNotificationFilter(loadEntry);
    }
}
