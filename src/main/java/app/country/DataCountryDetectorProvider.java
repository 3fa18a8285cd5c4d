/*
 * Plugs into javax.inject as a Provider of CountryDetectorImpl and holds five upstream providers.
 * It pulls one value from each only inside get, so nothing is read when this object is
 * constructed.
 */
package app.country;

import javax.inject.Provider;
import app.geo.LocationSource;
import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Builds a fresh CountryDetectorImpl on each get, reading every provider at that moment.
 */
public final class DataCountryDetectorProvider implements Provider<CountryDetectorImpl> {

    public final Provider<KeyValueStorageMapper> accountProvider;
    public final Provider<Long> timeoutProvider;
    public final Provider<Long> intervalProvider;
    public final Provider<Long> limitProvider;
    public final Provider<LocationSource> storeProvider;

    public DataCountryDetectorProvider(
            Provider<KeyValueStorageMapper> accountProvider,
            Provider<Long> timeoutProvider,
            Provider<Long> intervalProvider,
            Provider<Long> limitProvider,
            Provider<LocationSource> storeProvider
    ) {
        this.accountProvider = accountProvider;
        this.timeoutProvider = timeoutProvider;
        this.intervalProvider = intervalProvider;
        this.limitProvider = limitProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public CountryDetectorImpl get() {
        // Argument order must match CountryDetectorImpl's constructor: storage mapper, then the
        // timeout, interval and limit Longs, then the location source. Those three Longs share one
        // type, so swapping two of them would still compile.
        return new CountryDetectorImpl(
                accountProvider.get(),
                timeoutProvider.get(),
                intervalProvider.get(),
                limitProvider.get(),
                storeProvider.get()
        );
    }

}
