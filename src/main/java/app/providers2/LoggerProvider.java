/*
 * Supplies an HttpLoggingInterceptor.Logger whose log method does nothing, through a lazily
 * created singleton Holder.
 */
package app.providers2;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class LoggerProvider implements Provider {

    public static final class Holder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }

    @Override
    public final Object get() {
        // Each message is dropped.
        return (HttpLoggingInterceptor.Logger) (message) -> { };
    }
}
