package app.update;

import G4.b_2;
import G4.d_2;
import G4.g_2;
import G4.h_2;

import D5.L_2;

import app.analytics.AnalyticsTracker;

import android.content.Context;

import java.util.Set;

/**
 * Builds a new PlayUpdateManager on every get().
 */
public final class PlayUpdateManagerFactory implements g_2 {
    public final b_2 analyticsProvider;
    public final d_2 contextProvider;
    public final g_2<AnalyticsTracker> dispatcherProvider;
    public final h_2 listenersProvider;

    public PlayUpdateManagerFactory(d_2 provider0, b_2 provider1, g_2 provider2, h_2 setProvider) {
        this.contextProvider = provider0;
        this.analyticsProvider = provider1;
        this.dispatcherProvider = provider2;
        this.listenersProvider = setProvider;
    }

    @Override // G4.g_2
    public final Object get() {
        // The context comes from the field s, without a get() call; the second argument comes from
        // analyticsProvider and is cast to L_2.
        return new PlayUpdateManager((Context) this.contextProvider.s, (L_2) this.analyticsProvider.get(), this.dispatcherProvider.get(), (Set) this.listenersProvider.get());
    }
}
