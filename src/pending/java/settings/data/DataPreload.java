package settings.data;

/**
 * A keep-time option picked on the keep-time screen; keepTimeOrdinal is the ordinal of its
 * KeepTimeSetting, which is also the id of its radio row.
 */
public final class DataPreload extends SettingsDataKeepEvent {
    public final int keepTimeOrdinal;

    public DataPreload(int keepTimeOrdinal) {
        this.keepTimeOrdinal = keepTimeOrdinal;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof DataPreload && this.keepTimeOrdinal == ((DataPreload) obj).keepTimeOrdinal;
    }

    @Override
    public int hashCode() {
        return this.keepTimeOrdinal;
    }

    @Override
    public String toString() {
        return "DataPreload(keepTimeOrdinal=" + this.keepTimeOrdinal + ")";
    }
}
