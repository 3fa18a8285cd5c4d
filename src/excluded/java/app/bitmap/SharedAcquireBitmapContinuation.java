package app.bitmap;

import kotlinx.coroutines.Deferred;

/**
 * Keeps the key, the DeferredHolder entry, the lock and two Deferred values of acquireSharedBitmap
 * across resumptions, and u re-enters with the sign bit set.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataSharedFileBitmapManager", f = "DataSharedFileBitmapManager.kt", l = 130, m = "acquireSharedBitmap")
public final class SharedAcquireBitmapContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Deferred sharedFileB;
    public Deferred sharedFileA;
    public int resumeFlags;
    public final SharedFileBitmapManager this$0;
    public Object result;
    public long key;
    public SharedFileBitmapManager.DeferredHolder entry;
    public kotlinx.coroutines.sync.Mutex lock;

    public SharedAcquireBitmapContinuation(SharedFileBitmapManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        this.this$0 = manager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.acquireSharedBitmap(0L, null, this);
    }
}
