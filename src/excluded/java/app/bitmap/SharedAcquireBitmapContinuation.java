/*
 * Holds the state of a suspended SharedFileBitmapManager.acquireSharedBitmap call: the key, a
 * DeferredHolder entry, a lock, two U_2 fields and the last result.
 */
package app.bitmap;

import D5.U_2;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataSharedFileBitmapManager", f = "DataSharedFileBitmapManager.kt", l = 130, m = "acquireSharedBitmap")
public final class SharedAcquireBitmapContinuation
extends i5.d_2 {
    public U_2 sharedFileB;
    public U_2 sharedFileA;
    public int resumeFlags;
    public final SharedFileBitmapManager this$0;
    public Object result;
    public long key;
    public SharedFileBitmapManager.DeferredHolder entry;
    public M5.c_2 lock;

    public SharedAcquireBitmapContinuation(SharedFileBitmapManager manager, i5.d_2 continuation) {
        this.this$0 = manager;
        super(continuation);
    }

    @Override
    public final Object u(Object object) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls
        // acquireSharedBitmap again with this continuation.
        this.result = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.acquireSharedBitmap(0L, null, this);
    }
}
