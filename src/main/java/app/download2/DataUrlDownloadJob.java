/*
 * Writes the text of a parsed data URL into an okio sink, as a two-argument suspend lambda run
 * through withContext. invoke makes a fresh copy bound to the given continuation through create
 * and runs its invokeSuspend at once. invokeSuspend wraps the sink in a RealBufferedSink, writes
 * the data string as UTF-8, pushes complete segments and closes the buffered sink. The write has
 * no suspension point, so it finishes in one step.
 */
package app.download2;

import kotlinx.coroutines.CoroutineScope;

import okio.Buffer;
import okio.RealBufferedSink;
import okio.Sink;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.ExceptionsKt;

import app.media.DataUrl;

import kotlin.jvm.functions.Function2;

import kotlin.text.Charsets;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.nio.charset.Charset;

/**
 * Coroutine for downloading data from a data URL.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.webcontent.DataUrlWebContentDownloaderDelegate$download$3",
        f = "DataUrlWebContentDownloaderDelegate.kt",
        l = {},
        m = "invokeSuspend")
public final class DataUrlDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Sink source;
    public final DataUrl dataUrl;

    /**
     * Constructor for the coroutine.
     *
     * @param source The sink to write data to.
     * @param dataUrl The data URL to download from.
     * @param continuation The coroutine continuation.
     */
    public DataUrlDownloadJob(Sink source, DataUrl dataUrl, Continuation<? super Unit> continuation) {
        // Arity 2 matches invoke, which takes a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.source = source;
        this.dataUrl = dataUrl;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        CoroutineScope param1 = (CoroutineScope) param;
        // The scope is only cast; the job never reads it.
        return ((DataUrlDownloadJob) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataUrlDownloadJob(source, dataUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so nothing is written in that case.
        ResultKt.throwOnFailure(obj);
        DataUrl dataUrl = this.dataUrl;
        RealBufferedSink sink = new RealBufferedSink(source);
        String data = dataUrl.data;
        Charset charset = Charsets.UTF_8;

        Object closeableResult;
        try {
            if (sink.closed) {
                throw new IllegalStateException("closed");
            }
            Buffer buffer = sink.bufferField;
            // Every character of data, from index 0 to its length, is encoded into the in-memory
            // buffer before anything reaches the wrapped sink.
            buffer.writeString(data, 0, data.length(), charset);
            // Push complete segments to the underlying sink
            sink.emitCompleteSegments();
            closeableResult = sink;
        } catch (Throwable error) {
            try {
                sink.close();
            } catch (Throwable closeError) {
                ExceptionsKt.addSuppressed(error, closeError);
            }

            throw error;
        }

        // Closing a RealBufferedSink writes out what is still buffered and closes the wrapped
        // sink, so the caller's sink is closed when this returns.
        sink.close();
        // The delegate replaces this returned sink with Unit, so callers never see it.
        return closeableResult;
    }
}
