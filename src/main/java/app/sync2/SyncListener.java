/*
 * Sync callbacks: build a String key from two ids, or report an IdChange.
 */
package app.sync2;

import app.model2.IdChange;

public interface SyncListener {
    String resolveKey(long firstId, long secondId, IdChange idChange);

    void notifyChange(long id, IdChange idChange);
}
