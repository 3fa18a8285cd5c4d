package app.download;

import app.cache.CacheWriter;

import app.common.LazyValue;

import app.config.DownloadConfig;

import app.flow.ResultFlow;

import app.lambdas.InitializerLambda;

import app.scope.AppScope;

import app.storage.FileStorage;

/**
 * Each createDownload call returns a new ResultFlow over its own FileDownloadLambda.
 */
public final class DataDownloadFactory implements DownloadFactory {
    public final LazyValue lazy;
    public final DownloadConfig config;
    public final AppScope scope;
    public final FileStorage storage;

    public DataDownloadFactory(FileStorage fileStorage, DownloadConfig downloadConfig, AppScope appScope) {
        this.storage = fileStorage;
        this.config = downloadConfig;
        this.scope = appScope;
        // The initializer receives this factory, so the three fields are assigned before it is
        // built.
        this.lazy = new LazyValue(new InitializerLambda(1, this));
    }

    @Override
    public ResultFlow createDownload(long accountId, long messageId, long attachmentId, String recordId, CacheWriter cacheWriter, long size) {
        return new ResultFlow(new FileDownloadLambda(accountId, messageId, attachmentId, recordId, size, this, cacheWriter, null));
    }
}
