/*
 * Contract for getting a Flow<Long> for each attachment, given a sink and an offset.
 */
package app.download;

import kotlinx.coroutines.flow.Flow;

import okio.Sink;

public interface DownloadFactory {
    Flow<Long> createDownload(long accountId, long messageId, long attachmentId, String fileName, Sink sink, long offset);
}
