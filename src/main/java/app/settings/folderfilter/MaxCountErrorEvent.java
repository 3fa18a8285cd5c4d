package app.settings.folderfilter;

/**
 * Shown instead of the folder name dialog when no more folders can be added. It carries no data, so every instance is equal.
 */
public final class MaxCountErrorEvent extends FilterEvent {
    public static final MaxCountErrorEvent INSTANCE = new MaxCountErrorEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof MaxCountErrorEvent;
    }

    @Override
    public int hashCode() {
        return 2130179581;
    }

    @Override
    public String toString() {
        return "MaxCountErrorEvent";
    }
}
