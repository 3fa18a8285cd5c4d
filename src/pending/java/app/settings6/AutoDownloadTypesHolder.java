package app.settings6;

/**
 * holder AutoDownloadTypesProvider
 *
 */
public final class AutoDownloadTypesHolder {
    /**
     * Set once in the static initializer from a single provider instance.
     */
    public static final c5.o_2 autoDownloadTypes;

    static {
        AutoDownloadTypesProvider provider = new AutoDownloadTypesProvider();
        autoDownloadTypes = new c5.o_2<>(provider);
    }
}
