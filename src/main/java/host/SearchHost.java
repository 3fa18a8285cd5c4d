package host;

/**
 * A host view model that holds the search field of its child screens; a child opens it.
 */
public interface SearchHost {

    void setSearchOpened(boolean opened);
}
