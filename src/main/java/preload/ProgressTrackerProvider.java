/*
 * Serves PreloadSessionSource by asking the factory on every getSession call, so with
 * ProgressTrackerFactoryImpl each session gets a fresh tracker.
 */
package preload;

public final class ProgressTrackerProvider implements PreloadSessionSource {
  public final PreloadProgressTracker.ProgressTrackerFactory factory;

  public ProgressTrackerProvider(final PreloadProgressTracker.ProgressTrackerFactory factory) {
    this.factory = factory;
  }

  @Override
  public final PreloadProgressTracker getSession() {
    return this.factory.create();
  }
}
