package storage.keyvalue;

import dagger.Lazy;

import analytics.AnalyticsReporter;

import app.common.o_2;

import app.geo.ApiAdapterProvider;

import app.keyvaluestorage.ErrorListener;
import app.keyvaluestorage.KeyValueStorageException;

public final class KeyValueStorageInitializer implements ErrorListener {

    public final o_2 storage;

    public KeyValueStorageInitializer(Lazy<AnalyticsReporter> analyticsReporter) {
        ApiAdapterProvider provider = new ApiAdapterProvider(2, analyticsReporter);
        // The reporter is fetched from storage only when an error arrives.
        this.storage = new o_2<>(provider);
    }

    @Override
    public final void initialize(KeyValueStorageException exception) {
        AnalyticsReporter reporter = (AnalyticsReporter) storage.getValue();
        reporter.reportError(null, "key_value_storage_initialization", exception);
    }
}
