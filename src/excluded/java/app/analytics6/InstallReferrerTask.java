/*
 * Worker-thread task that asks the referrer client for a response for one package name, logs an
 * error when the answer is null or the call throws, then re-checks the worker thread and throws.
 * The request supplies the package name and, through its owner, the runtime whose executor and
 * logger are used.
 */
package app.analytics6;

import android.os.Bundle;

public final class InstallReferrerTask implements Runnable {
    public final com.google.android.gms.internal.measurement.S_2 referrerClient;
    public final InstallReferrerParams request;

    public InstallReferrerTask(InstallReferrerParams request, com.google.android.gms.internal.measurement.S_2 referrerClient,
                               InstallReferrerParams params) {
        this.referrerClient = referrerClient;
        this.request = request;
    }

    @Override
    public final void run() {
        InstallReferrerParams params = this.request;
        AnalyticsRuntime runtime = params.owner.runtime;
        TaskExecutor executor = runtime.executor;
        // ensureInitialized runs before each runtime service is used; here the executor must then
        // confirm this is its worker thread.
        AnalyticsRuntime.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", params.packageName);
        com.google.android.gms.internal.measurement.S_2 client = this.referrerClient;

        try {
            if (client.a(bundle) == null) {
                Logger logger = runtime.logger;
                AnalyticsRuntime.ensureInitialized(logger);
                logger.error.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            Logger logger = runtime.logger;
            AnalyticsRuntime.ensureInitialized(logger);
            String message = e.getMessage();
            logger.error.logWithArg("Exception occurred while retrieving the Install Referrer", message);
        }

        TaskExecutor workerExecutor = runtime.executor;
        AnalyticsRuntime.ensureInitialized(workerExecutor);
        workerExecutor.checkOnWorkerThread();
        // This task is not supported on the client side.
        throw new IllegalStateException("Unexpected call on client side");
    }
}
