/*
 * Builds download flows for attachments, keeping the storage, JSON and HTTP objects that each
 * flow's lambda reaches through this factory.
 */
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
    public final Lazy<net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter> errorAdapter;
    public final Moshi moshi;
    public final OkHttpClient httpClient;
    public final FileStorage storage;

    public DataDownloadFactory(FileStorage fileStorage, Moshi moshi, OkHttpClient httpClient) {
        this.storage = fileStorage;
        this.moshi = moshi;
        this.httpClient = httpClient;
        // The adapter is built only on the first errorAdapter.getValue() and reused after that.
        this.errorAdapter = LazyKt.lazy(new SettingsProvider(1, this));
    }

    @Override
    public Flow<Long> createDownload(long accountId, long messageId, long attachmentId, String fileName, Sink sink, long offset) {
        // flow is cold, so no download work starts until the flow is collected, and each
        // collection runs the lambda again; offset is passed ahead of the factory and the sink.
        return FlowKt.flow((Function2) new FileDownloadLambda(accountId, messageId, attachmentId, fileName, offset, this, sink));
    }
}
