/*
 * Supplies ThreadScreenFactory instances for injection. Each get() call asks every held provider
 * for its value at that moment and builds a new factory from them, so whether dependencies are
 * shared depends on how the providers themselves are scoped.
 */
package app.thread;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import action.ActionFactory;
import app.concurrent.DispatcherSet;
import app.flagcache.FlagStore;
import app.providers.ScreenBinder;
import app.revisions.PollRevisionsSource;
import mail.poller.timeout.DataPollerTimeoutApplier2;

public final class ThreadScreenFactoryProvider implements Provider {

    public final Provider<PollRevisionsSource> scheduler;
    public final Provider<PollRevisionsSource> backgroundScheduler;
    public final Provider<ActionFactory> cache;
    public final Provider<DataPollerTimeoutApplier2> settings;
    public final Provider<FlagStore> clock;
    public final Provider<DispatcherSet> account;
    public final javax.inject.Provider navigator;
    public final Provider<ScreenBinder> featureFlags;

    /**
     * navigator comes first here but seventh in ThreadScreenFactory. businessCache is stored as
     * cache, timeoutApplier as settings, and scheduler becomes the factory's mainScheduler.
     */
    public ThreadScreenFactoryProvider(javax.inject.Provider navigator, Provider scheduler, Provider backgroundScheduler, Provider businessCache, Provider timeoutApplier, Provider clock, Provider account, Provider featureFlags) {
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
        // navigator's result is cast to CoroutineScope, so a provider of any other type throws
        // ClassCastException here.
        return new ThreadScreenFactory(scheduler.get(), backgroundScheduler.get(), cache.get(), settings.get(), clock.get(), account.get(), (CoroutineScope) navigator.get(), featureFlags.get());
    }
}
