package app.options;

/**
 * Class names loadMessage strips from edited HTML: removeClass elements go before the collapsed
 * quotations are restored, dropClass elements after.
 */
public final class QuoteSelectors {
    public final String removeClass;
    public final String dropClass;

    public QuoteSelectors(String removeClass, String dropClass) {
        this.removeClass = removeClass;
        this.dropClass = dropClass;
    }
}
