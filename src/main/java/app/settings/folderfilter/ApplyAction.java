package app.settings.folderfilter;

/**
 * Sent by the add-folder button; starts the maximum-count check before the folder name dialog. It carries no data, so every instance is equal.
 */
public final class ApplyAction extends FilterAction2 {
    public static final ApplyAction INSTANCE = new ApplyAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ApplyAction;
    }

    @Override
    public int hashCode() {
        return -729232604;
    }

    @Override
    public String toString() {
        return "ApplyAction";
    }
}
