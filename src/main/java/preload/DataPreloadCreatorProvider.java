/*
 * On each get, casts the held InstanceFactory's value to DataPreload.Factory and wraps it in a new
 * DataPreloadProvider; any other stored type fails with ClassCastException.
 */
package preload;

public final class DataPreloadCreatorProvider implements javax.inject.Provider {
  public final dagger.internal.InstanceFactory factoryHolder;

  public DataPreloadCreatorProvider(final dagger.internal.InstanceFactory factoryHolder) {
    this.factoryHolder = factoryHolder;
  }

  @Override
  public final Object get() {
    final DataPreload.Factory fact = (DataPreload.Factory) this.factoryHolder.get();
    return new DataPreloadProvider(fact);
  }
}
