/*
 * Reports key-value storage initialization failures to analytics as errors tagged
 * key_value_storage_initialization.
 */
package storage.keyvalue;

import dagger.Lazy;

import analytics.AnalyticsReporter;

import kotlin.LazyKt;

import app.geo.ApiAdapterProvider;

import app.keyvaluestorage.ErrorListener;
import app.keyvaluestorage.KeyValueStorageException;

public final class KeyValueStorageInitializer implements ErrorListener {

    public final kotlin.Lazy storage;

    public KeyValueStorageInitializer(Lazy<AnalyticsReporter> analyticsReporter) {
        ApiAdapterProvider provider = new ApiAdapterProvider(2, analyticsReporter);
        // The lazy value is not computed until initialize first calls getValue, so storage that
        // starts without errors never obtains a reporter.
        this.storage = LazyKt.lazy(provider);
    }

    @Override
    public final void initialize(KeyValueStorageException exception) {
        // The lazy value is cast to AnalyticsReporter, so the provider must produce one.
        AnalyticsReporter reporter = (AnalyticsReporter) storage.getValue();
        reporter.reportError(null, "key_value_storage_initialization", exception);
    }
}
