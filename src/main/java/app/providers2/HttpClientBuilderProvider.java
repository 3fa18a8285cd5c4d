/*
 * Prepares an OkHttpClient.Builder from four injected values and returns it unbuilt;
 * HttpClientProvider turns it into the client. Interceptors are added in a fixed order: user
 * agent, timeout, and, in debug only, a body-level logger.
 */
package app.providers2;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;

import app.net.interceptor.TimeoutInterceptor;
import app.net.interceptor.UserAgentInterceptor;

import app.support.Durations;

import java.util.concurrent.ExecutorService;

public final class HttpClientBuilderProvider implements Provider {

    public final Provider<DispatcherSet> configProvider;
    public final Provider<Boolean> debugEnabledProvider;
    public final Provider<String> endpointProvider;
    public final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

    public HttpClientBuilderProvider(
            Provider<DispatcherSet> configProvider,
            Provider<Boolean> debugEnabledProvider,
            Provider<String> endpointProvider,
            Provider<HttpLoggingInterceptor.Logger> loggerProvider
    ) {
        this.configProvider = configProvider;
        this.debugEnabledProvider = debugEnabledProvider;
        this.endpointProvider = endpointProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet config = configProvider.get();
        boolean isDebugEnabled = debugEnabledProvider.get().booleanValue();
        String endpoint = endpointProvider.get();
        HttpLoggingInterceptor.Logger logger = loggerProvider.get();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The client runs on the serial executor only when one is set; otherwise OkHttp keeps its
        // default dispatcher.
        ExecutorService executorService = config.serialExecutorService;
        if (executorService != null) {
            builder.dispatcher(new Dispatcher(executorService));
        }

        builder.interceptors().add(new UserAgentInterceptor(endpoint));
        // Application interceptors run in the order they are added, so this one sees the request
        // after the user-agent interceptor has handled it.
        builder.interceptors().add(new TimeoutInterceptor(Durations.ONE_SECOND, new UnitResultMapper()));

        // The logger goes in last, so it records the request as changed by the two earlier
        // interceptors. Level.BODY logs both headers and bodies.
        if (isDebugEnabled) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.interceptors().add(loggingInterceptor);
        }

        return builder;
    }
}
