package app.attachments6;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

public final class TimeoutsProvider implements javax.inject.Provider {
    public final InterceptorsProvider clientProvider;

    public TimeoutsProvider(InterceptorsProvider interceptorsProvider) {
        this.clientProvider = interceptorsProvider;
    }

    @Override
    public final Object get() {
        // Starts from InterceptorsProvider's result, so these timeouts are set after its
        // interceptors are added.
        ri.v_2.a_2 client = (ri.v_2.a_2) this.clientProvider.get();
        ri.v_2.a_2 toBuilder = new ri.v_2(client).a();
        // Values go in as milliseconds: 30 s is 30000, 90 s is 90000 and 120 s is 120000.
        toBuilder.w = si.c_2.b("timeout", Duration.ofSeconds(30L).toMillis(), TimeUnit.MILLISECONDS);
        toBuilder.x = si.c_2.b("timeout", Duration.ofSeconds(90L).toMillis(), TimeUnit.MILLISECONDS);
        toBuilder.y = si.c_2.b("timeout", Duration.ofSeconds(120L).toMillis(), TimeUnit.MILLISECONDS);
        return new ri.v_2(toBuilder);
    }
}
