package cache2;

/**
 * Marks the spec interface that a cache declares for itself.
 */
public interface CacheSpec {
}
