package account.webview;

/**
 * Sent by the fragment for every finished page, including one that failed to load. Stateless
 * singleton: any instance counts as equal, and the hash is constant.
 */
public final class PageLoadedAction extends AccountAction {
    public static final PageLoadedAction instance = new PageLoadedAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PageLoadedAction;
    }

    @Override
    public final int hashCode() {
        return -260677910;
    }

    @Override
    public final String toString() {
        return "PageLoadedAction";
    }
}
