package app.sync5;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import app.bottomsheet.CompletionListener;

public final class LockInspectorFactoryImpl implements LockInspectorFactory {

    public final CompletionListener clientProvider;

    public LockInspectorFactoryImpl(CompletionListener clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final DataSynchronizationLockInspector create(long accountId, CoroutineScope scope, ConflictResolver conflictResolver) {
        // The provider is asked again on every create call. If it does not yield an
        // DispatcherSet, the cast throws ClassCastException.
        return new DataSynchronizationLockInspector(
                accountId,
                scope,
                (app.concurrent.DispatcherSet) ((Provider) clientProvider.continuation).get(),
                conflictResolver
        );
    }
}
