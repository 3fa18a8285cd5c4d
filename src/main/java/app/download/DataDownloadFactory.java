package app.download;

import app.settings3.SettingsProvider;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;

import okio.Sink;

import file.storage.FileStorage;

/**
 * Each createDownload call returns a new flow over its own FileDownloadLambda.
 */
public final class DataDownloadFactory implements DownloadFactory {
    public final Lazy<net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter> lazy;
    public final Moshi config;
    public final OkHttpClient scope;
    public final FileStorage storage;

    public DataDownloadFactory(FileStorage fileStorage, Moshi downloadConfig, OkHttpClient appScope) {
        this.storage = fileStorage;
        this.config = downloadConfig;
        this.scope = appScope;
        // The initializer receives this factory, so the three fields are assigned before it is
        // built.
        this.lazy = LazyKt.lazy(new SettingsProvider(1, this));
    }

    @Override
    public Flow<Long> createDownload(long accountId, long messageId, long attachmentId, String recordId, Sink cacheWriter, long size) {
        return FlowKt.flow((Function2) new FileDownloadLambda(accountId, messageId, attachmentId, recordId, size, this, cacheWriter));
    }
}
