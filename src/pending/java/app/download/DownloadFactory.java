package app.download;

import app.cache.CacheWriter;

import app.flow.ResultFlow;

public interface DownloadFactory {
    /**
     * Builds the flow for one attachment from its account, message and attachment ids.
     */
    ResultFlow createDownload(long accountId, long messageId, long attachmentId, String recordId, CacheWriter cacheWriter, long size);
}
