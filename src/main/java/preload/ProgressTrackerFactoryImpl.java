/*
 * Returns a new PreloadProgressTracker on each call, starting at 0 percent.
 */
package preload;

public final class ProgressTrackerFactoryImpl implements PreloadProgressTracker.ProgressTrackerFactory {
  @Override
  public final PreloadProgressTracker create() {
    return new PreloadProgressTracker();
  }
}
