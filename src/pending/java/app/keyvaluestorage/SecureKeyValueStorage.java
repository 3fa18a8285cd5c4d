package app.keyvaluestorage;

import app.mailbox.DeleteAllContinuation;

public interface SecureKeyValueStorage extends KeyValueStorageMapper {
    /**
     * This removes the whole store, unlike the inherited per-key operations.
     */
    Object delete(DeleteAllContinuation deleteAllContinuation);
}
