package app.sync7;

public final class SynchronizerCreatorProvider implements G4.g_2 {
    public final G4.d_2 factoryProvider;

    public SynchronizerCreatorProvider(G4.d_2 factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // A new adapter is built on every get call.
        return new SynchronizerCreatorAdapter((DataSynchronizer.Factory) this.factoryProvider.s);
    }
}
