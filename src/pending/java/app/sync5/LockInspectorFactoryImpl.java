package app.sync5;

import D5.L_2;
import G4.g_2;
import client.InspectorClient;
import app.bottomsheet.CompletionListener;

public final class LockInspectorFactoryImpl implements LockInspectorFactory {

    public final CompletionListener clientProvider;

    public LockInspectorFactoryImpl(CompletionListener clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final DataSynchronizationLockInspector create(long accountId, L_2 scope, ConflictResolver conflictResolver) {
        // The provider is asked again on every create call. If it does not yield an
        // InspectorClient, the cast throws ClassCastException.
        return new DataSynchronizationLockInspector(
                accountId,
                scope,
                (InspectorClient) ((g_2) clientProvider.inspectorClientProvider).get(),
                conflictResolver
        );
    }
}
