package app.retry;

import app.analytics6.Provider;
import app.collect.CollectService;

import android.content.Context;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import app.unlock.Factory;
import app.components.Resolver;
import app.components.ServiceContainer;

import app.analytics6.Settings2;

/**
 * The parts of app/retry/ContextServiceFactory.java that are Firebase's own code (a measurement
 * flag provider and a component factory), merged into the retry policy by the build.
 */
public final class ContextServiceFactoryLibraryPart implements Factory, Provider {

    @Override
    public Object get() {
        // reads the shared defaults before the flag lookup
        List list = Settings2.flags;
        return z5_2.X.get().z();
    }

    @Override
    public Object create(Resolver resolver) {
        // The resolver must be a ServiceContainer; any other kind fails the cast.
        return new CollectService(((ServiceContainer) resolver).get(Context.class));
    }
}
