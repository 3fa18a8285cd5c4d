package async;

import app.async.FileSaveData;

/**
 * Marker type for the data that unblocks a modification; it is saved as file data under the
 * modification's id.
 */
public interface UnblockData extends FileSaveData {
}
