package settings.notificationrulesender;

/**
 * A click on the list item whose id is kind (see FlagsContinuation).
 */
public final class DataPreload extends SenderEffect {
    public final long kind;

    public DataPreload(long kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "ItemClicked(kind=" + this.kind + ")";
    }
}
