package app.loginalert;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;
import app.support.TimeConstants;
import app.cooldown.CooldownPolicy;
import h7.Storage;

import java.time.Duration;

/**
 * One provider class for several types, chosen by kind: 0 gives a login alert handler, 1 a
 * cooldown policy, and anything else a Duration.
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
            case 0 -> {
                return new AppLoginAlertHandler((DispatcherSet) delegate.get());
            }
            case 1 -> {
                return new CooldownPolicy((Storage) delegate.get());
            }
            default -> {
                long m;
                // Every kind other than 0 or 1 lands here, so delegate must yield a Boolean or the
                // cast fails. True gives zero, false the default duration.
                if (((Boolean) delegate.get()).booleanValue()) {
                    m = 0L;
                } else {
                    m = TimeConstants.DEFAULT_DURATION;
                }

                return Duration.ofMillis(m);
            }
        }
    }
}
