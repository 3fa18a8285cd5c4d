/*
 * Loads a PreviewSource for a file id at a requested Size. invoke unboxes the id and packs the use
 * case, the id and the size into a SharedFileBitmapAcquirePerform, then starts it through
 * launchSyncTask. The held acquirer reaches the task through the use-case reference, and the
 * callback is typed to receive a Result of PreviewSource.
 */
package app.file.usecase;

import app.bitmap.SharedBitmapAcquirer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.coroutine3.TutorialMessageMapper;
import media.classify.PreviewSource;
import app.usecase.TypedFunction;

import android.util.Size;

/**
 * Has the same inputs and output as ThumbnailSizeLoader, but acquires through a
 * SharedBitmapAcquirer and runs on Dispatchers.getIO().
 */
public final class SharedFileBitmapAcquireUseCase extends TypedFunction.Invoker2<Long, Size, PreviewSource> {

    public final SharedBitmapAcquirer acquirer;

    public SharedFileBitmapAcquireUseCase(SharedBitmapAcquirer acquirer) {
        this.acquirer = acquirer;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.Long fileId, android.util.Size size, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends media.classify.PreviewSource>,kotlin.Unit> callback) {
        // A null fileId fails here with NullPointerException, before the task is launched.
        long id = ((Number) fileId).longValue();
        Size targetSize = size;
        SharedFileBitmapAcquirePerform work = new SharedFileBitmapAcquirePerform(this, id, targetSize, null);
        // Dispatchers.IO is process-wide, so this work shares its pool with other IO-bound
        // coroutines and not with the compute dispatcher used by the other loaders.
        return TutorialMessageMapper.launchSyncTask(scope, Dispatchers.getIO(), callback, work);
    }
}
