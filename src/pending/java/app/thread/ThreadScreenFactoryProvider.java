package app.thread;

import D5.L_2;
import G4.g_2;
import action.ActionFactory;
import app.concurrent.DispatcherSet;
import app.flagcache.FlagStore;
import app.providers.ScreenBinder;
import app.revisions.PollRevisionsSource;
import mail.poller.timeout.DataPollerTimeoutApplier2;

/**
 * Builds a new ThreadScreenFactory on every get(), so nothing is shared between calls.
 */
public final class ThreadScreenFactoryProvider implements g_2 {

    public final g_2<PollRevisionsSource> scheduler;
    public final g_2<PollRevisionsSource> backgroundScheduler;
    public final g_2<ActionFactory> cache;
    public final g_2<DataPollerTimeoutApplier2> settings;
    public final g_2<FlagStore> clock;
    public final g_2<DispatcherSet> account;
    public final G4.b_2 navigator;
    public final g_2<ScreenBinder> featureFlags;

    /**
     * Argument order differs from field order: navigator comes first here but is seventh in the
     * ThreadScreenFactory constructor.
     */
    public ThreadScreenFactoryProvider(G4.b_2 navigator, g_2 scheduler, g_2 backgroundScheduler, g_2 businessCache, g_2 timeoutApplier, g_2 clock, g_2 account, g_2 featureFlags) {
        this.scheduler = scheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.cache = businessCache;
        this.settings = timeoutApplier;
        this.clock = clock;
        this.account = account;
        this.navigator = navigator;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object get() {
        // navigator's result is cast to L_2, so a provider of any other type throws
        // ClassCastException here.
        return new ThreadScreenFactory(scheduler.get(), backgroundScheduler.get(), cache.get(), settings.get(), clock.get(), account.get(), (L_2) navigator.get(), featureFlags.get());
    }
}
