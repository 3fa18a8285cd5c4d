package app.cache2;

/**
 * Returns true when a file of the given name is to be deleted on cache clearing.
 */
public interface NameFilter {
    boolean accepts(String name);
}
