/*
 * Declares callbacks for account removal and update, folder copy, move and creation, and sync
 * progress reported as current out of total. Revisions arrive as boxed Long, so an implementation
 * may receive null.
 */
package events;

import G5.s0_2;
import app.sync7.DataSynchronizerOps;

public interface RevisionEventListener {
    void notifyAccountRemoved(long accountId);

    void notifyAccountUpdated(long accountId, Long revision);

    void notifyCopiedFolderUpdated(long accountId, Long revision, String targetFolderId);

    void notifyMovedFolderUpdated(long accountId, Long revision, String targetFolderId);

    void notifyFolderCreated(
            long accountId,
            String targetFolderId,
            Long revision,
            DataSynchronizerOps dataSynchronizer
    );

    void notifySynchronizationProgress(long account, int current, int total);

    s0_2 getProgress();
}
