/*
 * Adds a suspending delete of the whole store to KeyValueStorageMapper.
 */
package app.keyvaluestorage;

public interface SecureKeyValueStorage extends KeyValueStorageMapper {
    Object delete(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
