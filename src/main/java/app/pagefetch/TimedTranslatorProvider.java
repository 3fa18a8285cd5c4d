package app.pagefetch;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;

/**
 * Builds a new TimedTranslatorImpl on every get(), over the account manager, with the given timeout per
 * translate call.
 */
public final class TimedTranslatorProvider implements Provider {
    public final long timeoutMillis;
    public final javax.inject.Provider accountManager;

    public TimedTranslatorProvider(long timeoutMillis, javax.inject.Provider accountManager) {
        this.timeoutMillis = timeoutMillis;
        this.accountManager = accountManager;
    }

    @Override
    public final Object get() {
        return new TimedTranslatorImpl(this.timeoutMillis, (DataAccountManagerApi) this.accountManager.get());
    }
}
