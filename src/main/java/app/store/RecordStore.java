/*
 * Joins both store contracts; isFolderNameExisting answers only through hasName.
 */
package app.store;

public interface RecordStore extends StoreWriter, StoreReader {
    default boolean isFolderNameExisting(String name) {
        return hasName(name);
    }
}
