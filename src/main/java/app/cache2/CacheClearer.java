package app.cache2;

/**
 * Removes the app's stored session data.
 */
public interface CacheClearer {
    void clearCache();
}
