/*
 * Dependency-injection provider that reads a ProgressTrackerFactory from the held InstanceFactory
 * on each get and wraps it in a new ProgressTrackerProvider; any other stored type fails the cast.
 */
package preload;

public final class ProgressTrackerFactoryProvider implements javax.inject.Provider {
  public final dagger.internal.InstanceFactory factoryHolder;

  public ProgressTrackerFactoryProvider(final dagger.internal.InstanceFactory factoryHolder) {
    this.factoryHolder = factoryHolder;
  }

  @Override
  public final Object get() {
    final PreloadProgressTracker.ProgressTrackerFactory fact = (PreloadProgressTracker.ProgressTrackerFactory) this.factoryHolder.get();
    return new ProgressTrackerProvider(fact);
  }
}
