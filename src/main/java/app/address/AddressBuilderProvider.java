/*
 * Supplies a new MessageAddressResolver on every get call. Each one is built around the
 * DataAccountManagerApi taken from the wrapped provider at that moment.
 */
package app.address;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;

public final class AddressBuilderProvider implements javax.inject.Provider {
    public final Provider sessionProvider;

    public AddressBuilderProvider(Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the raw provider yields any other type.
        DataAccountManagerApi session = (DataAccountManagerApi) this.sessionProvider.get();
        return new MessageAddressResolver(session);
    }
}
