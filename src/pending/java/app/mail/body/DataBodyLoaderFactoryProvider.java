package app.mail.body;

public final class DataBodyLoaderFactoryProvider implements G4.g_2 {
    public final G4.d_2 delegate;

    public DataBodyLoaderFactoryProvider(G4.d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Every get builds a new wrapper; the cast throws if s is not a DataBodyLoader.Factory.
        return new DataBodyLoaderFactory((DataBodyLoader.Factory) this.delegate.s);
    }
}
