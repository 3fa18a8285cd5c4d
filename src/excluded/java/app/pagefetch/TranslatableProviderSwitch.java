/*
 * Acts as a provider that builds one of two objects depending on kind, and pulls both constructor
 * arguments from its two wrapped providers on every get call. Kind 0 yields a TimedTranslatorImpl
 * from a Long timeout and a DataAccountManagerApi; any other kind yields a DepotFetcher from an
 * ApiSource and a BriefSeriesSearch.
 */
package app.pagefetch;

import G4.Provider;

import app.account.DataAccountManagerApi;
import app.api.ApiSource;
import app.depot.BriefSeriesSearch;
import app.depot.DepotFetcher;

public final class TranslatableProviderSwitch implements Provider {
    public final int kind;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public TranslatableProviderSwitch(
            Provider primaryProvider,
            Provider secondaryProvider,
            int kind
    ) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                long timeoutMillis = ((Long) primaryProvider.get()).longValue();
                // For kind 0 the secondary provider must be a G4.b_2, or this cast throws
                // ClassCastException.
                DataAccountManagerApi translator = (DataAccountManagerApi) ((G4.b_2) secondaryProvider).get();
                return new TimedTranslatorImpl(
                        timeoutMillis,
                        translator
                );
            default:
                return new DepotFetcher(
                        (ApiSource) primaryProvider.get(),
                        (BriefSeriesSearch) secondaryProvider.get()
                );
        }
    }
}
