package app.retry;

import app.analytics6.Provider;
import app.collect.CollectService;

import app.mail.data.RepeatControllerData;

import android.content.Context;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import app.unlock.Factory;
import app.components.Resolver;
import app.components.ServiceContainer;

import app.analytics6.Settings2;

/**
 * Retry policy that never retries, with a 5 second delay. It also builds a CollectService from the
 * container's Context.
 */
public final class ContextServiceFactory implements RetryPolicy, Factory, Provider {

    @Override
    public Object get() {
        // reads the shared defaults before the flag lookup
        List list = Settings2.flags;
        return z5_2.X.get().z();
    }

    @Override
    public final long getDelay() {
        return 5000L;
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onNewIteration(RepeatControllerData previousResponse) {
    }

    @Override
    public Object create(Resolver resolver) {
        // The resolver must be a ServiceContainer; any other kind fails the cast.
        return new CollectService(((ServiceContainer) resolver).get(Context.class));
    }
}
