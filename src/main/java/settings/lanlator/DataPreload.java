package settings.lanlator;

/**
 * A click on the list item whose id is kind (see CollectIdsContinuation).
 */
public final class DataPreload extends LanlatorAction {
    public final long kind;

    public DataPreload(long kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "ItemClicked(kind=" + this.kind + ")";
    }
}
