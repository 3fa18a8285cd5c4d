/*
 * Declares storage operations in suspend form: every method takes a Continuation last and returns
 * Object, and the real result type is given by the continuation. Upload and download yield a Flow
 * of ProgressState, size a Long, listSizes a String-to-Long map, and listFolders a list of
 * strings.
 */
package file.storage;

import app.model2.ProgressState;
import android.net.Uri;

import app.model2.ProgressState;
import app.update4.SinkData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import okio.Sink;
import okio.Source;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface FileStorage {
    Object createFolder(String path, boolean flag, Continuation<? super SinkData> continuation);

    Object remove(String path, Continuation<? super Source> continuation);

    Object upload(String path, Uri uri, Continuation<? super Flow<ProgressState>> continuation);

    Object listFolders(Continuation<? super List<String>> continuation);

    Object copy(String from, boolean overwrite, Continuation<? super Unit> continuation);
    /**
     * prev maps one Sink to another, so the caller can supply a wrapper around the output sink.
     */
    Object download(Uri uri, String path, Function1<? super Sink, ? extends Sink> prev, Continuation<? super Flow<ProgressState>> continuation);
    Object size(String path, Continuation<? super Long> continuation);
    Object listSizes(String path, Continuation<? super Map<String, Long>> continuation);
}
