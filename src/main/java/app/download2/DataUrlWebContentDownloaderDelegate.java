/*
 * Handles data-URL downloads. isDataUrl accepts any string that Base64DataUri.parseDataUri parses
 * to a non-null value. download parses the url again, throws IllegalArgumentException for non-data
 * URLs, and then runs DataUrlDownloadJob on the blocking dispatcher to write the data into the
 * sink.
 */
package app.download2;

import okio.Sink;

import app.core.util.Base64DataUri;

import app.media.DataUrl;

import kotlin.Unit;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.UnsupportedEncodingException;

public final class DataUrlWebContentDownloaderDelegate implements WebContentDownloaderDelegate {

    public final DispatcherSet config;

    public DataUrlWebContentDownloaderDelegate(DispatcherSet config) {
        this.config = config;
    }

    @Override
    public final boolean isDataUrl(String url) throws UnsupportedEncodingException {
        return Base64DataUri.parseDataUri(url) != null;
    }

    @Override
    public final Object download(String url, Sink source, Continuation continuation) throws UnsupportedEncodingException {
        DataUrl dataUrl = Base64DataUri.parseDataUri(url);
        if (dataUrl == null) {
            throw new IllegalArgumentException("Passed url is not a data URL");
        }
        // The job is built with no continuation; withContext supplies one when it starts the job.
        Object result = BuildersKt.withContext(config.blockingDispatcher, new DataUrlDownloadJob(source, dataUrl, null), continuation);
        // The suspension marker is passed back so the caller suspends; any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
