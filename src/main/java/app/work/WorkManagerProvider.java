package app.work;

import android.content.Context;

import androidx.work.WorkManager;

import javax.inject.Provider;

/**
 * Hands out the app's WorkManager, looked up from the context on each get.
 */
public final class WorkManagerProvider implements Provider {
    public final Provider<Context> contextProvider;

    public WorkManagerProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return WorkManager.getInstance(context);
    }
}
