/*
 * Callback that clears the storage's job reference when invoked.
 */
package file.storage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Simple lambda function analog
public final class CleanupHandler implements Function1<Throwable, Unit> {
    public final FolderFileStorage storage;
    public CleanupHandler(FolderFileStorage storage){
        this.storage = storage;
    }
    @Override
    public final Unit invoke(Throwable cause) {
        // The cause is ignored, so the job is cleared whatever Throwable is passed.
        storage.job = null;
        return Unit.INSTANCE;
    }
}
