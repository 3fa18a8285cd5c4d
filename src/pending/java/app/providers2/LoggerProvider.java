package app.providers2;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class LoggerProvider implements Provider {

    public static final class Holder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }

    @Override
    public final Object get() {
        kj.c_2 log = kj.a_2.b();
        // Each message is dropped; the lambda only reads log's class.
        return (HttpLoggingInterceptor.Logger) (message) -> log.getClass();
    }
}
