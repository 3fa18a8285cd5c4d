package app.analytics2;

/**
 * The key of a search: its segments name where the search ran.
 */
public interface SearchKey {
    Iterable<String> getSegments();
}
