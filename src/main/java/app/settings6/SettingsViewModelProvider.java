/*
 * One provider class that serves two bindings, chosen by switchId. Id 0 builds a
 * SettingsDataHolder from a DispatcherSet and GestureSettings; any other id builds an
 * IdentityConfirmHelper from a MailStore and MailApi.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.settings7.GestureSettings;
import mail.helper.IdentityConfirmHelper;

public final class SettingsViewModelProvider implements javax.inject.Provider {
    public final int switchId;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public SettingsViewModelProvider(javax.inject.Provider first, javax.inject.Provider second, int id) {
        this.switchId = id;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        // The inner providers are cast to the types this id needs, so mismatched wiring throws
        // ClassCastException only when get runs.
        switch (this.switchId) {
            case 0:
                DispatcherSet account = (DispatcherSet) this.firstProvider.get();
                GestureSettings settings = (GestureSettings) this.secondProvider.get();
                return new SettingsDataHolder(account, settings);
            // Every id other than 0 takes this branch and builds a new IdentityConfirmHelper on
            // each call.
            default:
                MailStore mailStore = (MailStore) this.firstProvider.get();
                MailApi mailApi = (MailApi) this.secondProvider.get();

                return new IdentityConfirmHelper(mailStore, mailApi);
        }
    }
}
