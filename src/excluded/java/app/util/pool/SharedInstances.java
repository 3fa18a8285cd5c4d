/*
 * Holds one DataFileManager, created once when this class is initialized.
 */
package app.util.pool;

public final class SharedInstances {
    public static final DataFileManager instance;

    static {
        instance = new DataFileManager();
    }
}
