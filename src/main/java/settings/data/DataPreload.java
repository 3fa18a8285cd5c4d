package settings.data;

/**
 * A click on the keep time row for the KeepTimeSetting with this ordinal.
 */
public final class DataPreload extends SettingsDataKeepEvent {
    public final int keepTimeOrdinal;

    public DataPreload(int keepTimeOrdinal) {
        this.keepTimeOrdinal = keepTimeOrdinal;
    }

    @Override
    public final String toString() {
        return "ItemClicked(keepTimeOrdinal=" + this.keepTimeOrdinal + ")";
    }
}
