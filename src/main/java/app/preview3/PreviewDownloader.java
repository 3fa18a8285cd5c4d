/*
 * Declares a suspending download taking three ids, a preview type and an okio Sink to write to.
 */
package app.preview3;

import okio.Sink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PreviewDownloader {
    Object download(long mailId, long folderId, long accountId, PreviewType previewType, Sink cacheWriter, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
