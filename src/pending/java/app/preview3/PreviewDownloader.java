package app.preview3;

import Gi.M_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PreviewDownloader {
    /**
     * Takes a continuation as its last argument, so the result may arrive later.
     */
    Object download(long mailId, long folderId, long accountId, PreviewType previewType, M_2 cacheWriter, ContinuationImpl continuation);
}
