package file.storage;

import app.attachment.counter.AddStreamContinuation;
import app.attachment.counter.ExportContinuation;

import android.net.Uri;

import app.di.factories.ResultHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend-style API. Each method takes the caller's continuation and returns either its result or
 * a suspension marker.
 */
public interface FileStorage {
    Object createFolder(String path, boolean flag, ContinuationImpl continuation);

    Object remove(String path, ContinuationImpl continuation);

    Object upload(String path, Uri uri, ExportContinuation continuation);

    Object listFolders(ContinuationImpl continuation);

    Object copy(String from, boolean overwrite, ContinuationImpl continuation);
    Object download(Uri uri, String path, ResultHandler prev, AddStreamContinuation continuation);
    Object size(String path, ContinuationImpl continuation);
    Object listSizes(String path, ContinuationImpl continuation);
}
