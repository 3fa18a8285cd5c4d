/*
 * Declares one getter that supplies a PreloadProgressTracker to the code that asks for it.
 */
package preload;

public interface PreloadSessionSource {
    PreloadProgressTracker getSession();
}
