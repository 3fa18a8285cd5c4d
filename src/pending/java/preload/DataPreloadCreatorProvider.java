package preload;

public final class DataPreloadCreatorProvider implements G4.g_2 {
  public final G4.d_2 factoryHolder;

  public DataPreloadCreatorProvider(final G4.d_2 factoryHolder) {
    this.factoryHolder = factoryHolder;
  }

  @Override
  public final Object get() {
    // The holder is read on each get. Its content must be a DataPreload.Factory, or the cast
    // throws.
    final DataPreload.Factory fact = (DataPreload.Factory) this.factoryHolder.s;
    return new DataPreloadProvider(fact);
  }
}
