package mail.poller.timeout;

import D5.L_2;
import G4.b_2;
import G4.g_2;
import app.poll.PollCoerceSource;
import app.providers.ScreenBinder;
import connectivity.ConnectivityMonitor;

/**
 * Builds a new DataPollerTimeoutApplier on each get() from four providers.
 */
public final class DataPollerTimeoutApplierProvider implements g_2 {

    public final b_2 scopeProvider;

    public final g_2<ConnectivityMonitor> connectivityProvider;

    public final g_2<ScreenBinder> foregroundProvider;

    public final g_2<PollCoerceSource> timerProvider;

    public DataPollerTimeoutApplierProvider(b_2 scopeProvider, g_2 connectivityProvider, g_2 foregroundProvider, g_2 timerProvider) {
        this.scopeProvider = scopeProvider;
        this.connectivityProvider = connectivityProvider;
        this.foregroundProvider = foregroundProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        // A scope value that is not an L_2 fails with ClassCastException here, at get(), not
        // during construction.
        return new DataPollerTimeoutApplier((L_2) this.scopeProvider.get(), this.connectivityProvider.get(), this.foregroundProvider.get(), this.timerProvider.get());
    }
}
