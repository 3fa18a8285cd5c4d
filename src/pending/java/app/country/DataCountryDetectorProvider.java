package app.country;

import G4.g_2;
import app.geo.LocationSource;
import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Builds a fresh DataCountryDetector on each get, reading every provider at that moment.
 */
public final class DataCountryDetectorProvider implements g_2<DataCountryDetector> {

    public final g_2<KeyValueStorageMapper> accountProvider;
    public final g_2<Long> timeoutProvider;
    public final g_2<Long> intervalProvider;
    public final g_2<Long> limitProvider;
    public final g_2<LocationSource> storeProvider;

    public DataCountryDetectorProvider(
            g_2<KeyValueStorageMapper> accountProvider,
            g_2<Long> timeoutProvider,
            g_2<Long> intervalProvider,
            g_2<Long> limitProvider,
            g_2<LocationSource> storeProvider
    ) {
        this.accountProvider = accountProvider;
        this.timeoutProvider = timeoutProvider;
        this.intervalProvider = intervalProvider;
        this.limitProvider = limitProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DataCountryDetector get() {
        // Argument order must follow the constructor: the three Long values share a type, so a
        // swap still compiles.
        return new DataCountryDetector(
                accountProvider.get(),
                timeoutProvider.get(),
                intervalProvider.get(),
                limitProvider.get(),
                storeProvider.get()
        );
    }

}
