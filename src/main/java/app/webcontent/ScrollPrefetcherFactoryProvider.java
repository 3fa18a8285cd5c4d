package app.webcontent;

import app.inject.IterableJobFactory;
import app.inject.IterableJobProvider;

import javax.inject.Provider;

/**
 * Each get builds a new ScrollPrefetcherFactory over a new cache warm-up job from the job factory.
 */
public final class ScrollPrefetcherFactoryProvider implements Provider {
    public final IterableJobFactory jobFactory;

    public ScrollPrefetcherFactoryProvider(IterableJobFactory jobFactory) {
        this.jobFactory = jobFactory;
    }

    @Override
    public final Object get() {
        IterableJobProvider job = (IterableJobProvider) this.jobFactory.get();
        return new ScrollPrefetcherFactory(job);
    }
}
