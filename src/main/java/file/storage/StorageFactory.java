/*
 * Creates a FolderFileStorage for a given path string.
 */
package file.storage;

public interface StorageFactory {
    FolderFileStorage createStorage(String path);
}
