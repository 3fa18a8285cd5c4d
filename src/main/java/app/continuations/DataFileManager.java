package app.continuations;

/**
 * The action of the "update downloaded" snackbar (id 901): install the downloaded update.
 */
public final class DataFileManager extends AbstractMailEvent {
    public static final DataFileManager INSTANCE = new DataFileManager();

    @Override
    public final String toString() {
        return "DataFileManager";
    }
}
