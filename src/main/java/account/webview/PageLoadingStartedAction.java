package account.webview;

/**
 * Sent by the fragment when the WebView starts loading a page. Stateless singleton: any instance
 * counts as equal, and the hash is constant.
 */
public final class PageLoadingStartedAction extends AccountAction {
    public static final PageLoadingStartedAction instance = new PageLoadingStartedAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PageLoadingStartedAction;
    }

    @Override
    public final int hashCode() {
        return 856069002;
    }

    @Override
    public final String toString() {
        return "PageLoadingStartedAction";
    }
}
