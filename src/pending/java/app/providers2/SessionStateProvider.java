package app.providers2;

import A5.A_2;
import A5.F_2;
import A5.x_2;

import D5.L_2;

import G4.b_2;
import G4.g_2;
import G4.h_2;

import app.concurrent.DispatcherSet;

import app.mail.config.FirebaseConfigPropertyStore;

import d5.q_2;

import j$.time.Duration;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.Set;

public final class SessionStateProvider implements g_2 {

    public final g_2<Duration> timeoutProvider;
    public final g_2<Duration> idleTimeoutProvider;
    public final b_2 dispatcherProvider;
    public final g_2<DispatcherSet> settingsProvider;
    public final h_2 tagsProvider;

    public SessionStateProvider(
            g_2 timeoutProvider,
            g_2 idleTimeoutProvider,
            b_2 dispatcherProvider,
            g_2 settingsProvider,
            h_2 tagsProvider
    ) {
        this.timeoutProvider = timeoutProvider;
        this.idleTimeoutProvider = idleTimeoutProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.tagsProvider = tagsProvider;
    }

    @Override
    public final Object get() {
        Duration sessionTimeout = (Duration) timeoutProvider.get();
        Duration idleTimeout = (Duration) idleTimeoutProvider.get();
        L_2 dispatcher = (L_2) dispatcherProvider.get();
        DispatcherSet settings = (DispatcherSet) settingsProvider.get();
        // A set of Pairs, each with a ConfigSource first and a ConfigProperty second.
        Set servicesSet = (Set) tagsProvider.get();

        Object defaultProps = FirebaseConfigPropertyStore.delegatedProperties;

        u3.e_2 timeSource = u3.e_2.c();

        // Duration keeps seconds and a 0–999,999,999 nano part separately, so both parts are
        // converted. For example, 1.5 s is 1 s plus 500,000,000 ns. The nano part is never
        // negative, so -0.5 s arrives as -1 s plus 500,000,000 ns.
        long sessionTimeoutSeconds = DurationKt.toDuration(
                sessionTimeout.getSeconds(), DurationUnit.SECONDS
        );
        long sessionTimeoutNanos = DurationKt.toDuration(
                sessionTimeout.getNano(), DurationUnit.NANOSECONDS
        );
        long fullSessionTimeout = C5.a_2.l(sessionTimeoutSeconds, sessionTimeoutNanos);

        long idleTimeoutSeconds = DurationKt.toDuration(
                idleTimeout.getSeconds(), DurationUnit.SECONDS
        );
        long idleTimeoutNanos = DurationKt.toDuration(
                idleTimeout.getNano(), DurationUnit.NANOSECONDS
        );
        long fullIdleTimeout = C5.a_2.l(idleTimeoutSeconds, idleTimeoutNanos);

        // Keeps only the remote entries and takes their properties.
        A5.g_2 filtered = A_2.g(
                new q_2(servicesSet),
                new RemoteModePredicate()
        );

        ServiceExtractor extractor = new ServiceExtractor();
        // Each remote Pair yields its second element.
        F_2 mapped = new F_2<>(filtered, extractor);
        x_2 remoteProperties = new x_2(mapped);

        // Session timeout comes before idle timeout. Both are long, so swapping them would still
        // compile.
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
