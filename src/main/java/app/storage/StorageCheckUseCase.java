/*
 * Runs StorageCheckBlock on the DispatcherSet's blockingDispatcher and suspends the caller until
 * that block finishes. packageName is also read by StorageStatsQuery.
 */
package app.storage;

import android.content.Context;

import app.concurrent.DispatcherSet;

public final class StorageCheckUseCase implements SuspendAction {
    public final String packageName;
    public final DispatcherSet settings;
    public final Context context;

    public StorageCheckUseCase(String packageName, DispatcherSet settings, Context context) {
        this.packageName = packageName;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public Object invoke(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.settings.blockingDispatcher, new StorageCheckBlock(this, null), continuation);
    }
}
