package preload;

public final class ProgressTrackerFactoryProvider implements G4.g_2 {
  public final G4.d_2 factoryHolder;

  public ProgressTrackerFactoryProvider(final G4.d_2 factoryHolder) {
    this.factoryHolder = factoryHolder;
  }

  @Override
  public final Object get() {
    // The holder is read on each get, not at construction. A holder of another type throws
    // ClassCastException.
    final PreloadProgressTracker.ProgressTrackerFactory fact = (PreloadProgressTracker.ProgressTrackerFactory) this.factoryHolder.s;
    return new ProgressTrackerProvider(fact);
  }
}
