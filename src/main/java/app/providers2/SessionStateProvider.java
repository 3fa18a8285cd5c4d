/*
 * Creates a FirebaseConfigPropertyStore from the default FirebaseApp, two timeouts in
 * milliseconds, a coroutine scope, a DispatcherSet and a filtered view of the injected set. The
 * set's entries are Pair values. RemoteModePredicate keeps the pairs whose first element is
 * ConfigSource.REMOTE, and ServiceExtractor maps each one it keeps to its ConfigProperty.
 */
package app.providers2;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import dagger.internal.SetFactory;

import app.concurrent.DispatcherSet;

import app.mail.config.FirebaseConfigPropertyStore;

import kotlin.sequences.Sequence;

import java.time.Duration;


import java.util.Set;

public final class SessionStateProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Duration> timeoutProvider;
    public final javax.inject.Provider<Duration> idleTimeoutProvider;
    public final Provider dispatcherProvider;
    public final javax.inject.Provider<DispatcherSet> settingsProvider;
    public final SetFactory tagsProvider;

    public SessionStateProvider(
            javax.inject.Provider timeoutProvider,
            javax.inject.Provider idleTimeoutProvider,
            Provider dispatcherProvider,
            javax.inject.Provider settingsProvider,
            SetFactory tagsProvider
    ) {
        this.timeoutProvider = timeoutProvider;
        this.idleTimeoutProvider = idleTimeoutProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.tagsProvider = tagsProvider;
    }

    @Override
    public final Object get() {
        Duration sessionTimeout = timeoutProvider.get();
        Duration idleTimeout = idleTimeoutProvider.get();
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.get();
        DispatcherSet settings = settingsProvider.get();
        Set servicesSet = tagsProvider.get();

        // FirebaseApp.getInstance() throws IllegalStateException if the default app has not been
        // initialised, so this provider must run after Firebase setup.
        com.google.firebase.FirebaseApp timeSource = com.google.firebase.FirebaseApp.getInstance();

        // toMillis drops any part finer than a millisecond and throws ArithmeticException on
        // overflow; a 90-second Duration becomes 90000.
        long fullSessionTimeout = sessionTimeout.toMillis();

        long fullIdleTimeout = idleTimeout.toMillis();

        // Keeps only the remote entries and takes their properties.
        kotlin.sequences.Sequence filtered = SequencesKt.filter(
                kotlin.collections.CollectionsKt.asSequence(servicesSet),
                new RemoteModePredicate()
        );

        ServiceExtractor extractor = new ServiceExtractor();
        TransformingSequence mapped = new TransformingSequence<>(filtered, extractor);
        // The sequence is lazy: the filtering and mapping run again on each iteration of
        // remoteProperties. A malformed entry therefore throws ClassCastException only when the
        // store iterates, not during get().
        Iterable remoteProperties = SequencesKt.asIterable(mapped);

        return new FirebaseConfigPropertyStore(
                timeSource,
                fullSessionTimeout,
                fullIdleTimeout,
                dispatcher,
                settings,
                remoteProperties
        );
    }
}
