package cache2;

/**
 * The spec a cache declares for itself: the factory that builds it for one mailbox scope.
 */
public interface CacheSpec extends CacheFactory {
}
