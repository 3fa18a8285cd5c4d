/*
 * Converts two FolderPositionData values into a Pair of FolderPositionUpdate; convert only
 * forwards to convertPair, so an implementation needs to supply convertPair alone.
 */
package mail.helper;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;

public interface PairConverter {
    kotlin.Pair<FolderPositionUpdate, FolderPositionUpdate> convertPair(FolderPositionData first, FolderPositionData second);

    default kotlin.Pair<FolderPositionUpdate, FolderPositionUpdate> convert(FolderPositionData first, FolderPositionData second) {
        return convertPair(first, second);
    }
}
