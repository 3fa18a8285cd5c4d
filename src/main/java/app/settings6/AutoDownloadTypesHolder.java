/*
 * Keeps one shared kotlin.Lazy, created at class load, whose value AutoDownloadTypesProvider
 * computes on first access.
 */
package app.settings6;

/**
 * holder AutoDownloadTypesProvider
 *
 */
public final class AutoDownloadTypesHolder {
    public static final kotlin.Lazy autoDownloadTypes;

    static {
        AutoDownloadTypesProvider provider = new AutoDownloadTypesProvider();
        autoDownloadTypes = kotlin.LazyKt.lazy(provider);
    }
}
