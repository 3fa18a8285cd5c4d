/*
 * Loads a PreviewSource for a file id at a requested Size on the compute dispatcher. invoke
 * unboxes the id, wraps the loader, id and size in a FileBitmapAcquirePerform, and launches it
 * through launchSyncTask. The SharedBitmapManager field reaches the task only through the loader
 * reference passed to it.
 */
package app.file.usecase;

import app.bitmap.SharedBitmapManager;
import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;
import media.classify.PreviewSource;

import android.util.Size;

public final class ThumbnailSizeLoader extends TypedFunction.Invoker2<Long, Size, PreviewSource> {

    public final DispatcherSet repository;
    public final SharedBitmapManager cacheConfig;

    public ThumbnailSizeLoader(DispatcherSet repository, SharedBitmapManager cacheConfig) {
        this.repository = repository;
        this.cacheConfig = cacheConfig;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.Long fileId, android.util.Size size, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends media.classify.PreviewSource>,kotlin.Unit> callback) {
        // A null fileId throws NullPointerException during unboxing, before any work starts.
        long id = ((Number) fileId).longValue();
        Size targetSize = size;
        DispatcherSet dispatcherSet = repository;
        return TutorialMessageMapper.launchSyncTask(scope, dispatcherSet.computeDispatcher, callback,
                new FileBitmapAcquirePerform(this, id, targetSize, null));
    }
}
