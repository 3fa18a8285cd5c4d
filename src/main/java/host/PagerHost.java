package host;

/**
 * A host view model that holds the pager of its child screens; a child switches paging between pages off and on.
 */
public interface PagerHost {

    void setPagingEnabled(boolean enabled);
}
