package app.loginalert;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;
import app.support.TimeConstants;

import java.time.Duration;

/**
 * One provider class for several types, chosen by kind: 0 gives a login alert handler.
 */
public final class SwitchingProvider implements Provider {
    public final int kind;
    public final Provider delegate;

    public SwitchingProvider(Provider provider, int kind) {
        this.kind = kind;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default -> {
                return new AppLoginAlertHandler((DispatcherSet) delegate.get());
            }
        }
    }
}
