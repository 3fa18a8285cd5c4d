/*
 * Holds the state of a suspended SharedFileBitmapManager.acquire call, namely its key, size, lock
 * and last result.
 */
package app.bitmap;

import android.util.Size;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataSharedFileBitmapManager", f = "DataSharedFileBitmapManager.kt", l = {130, 141, 46, 58, 60}, m = "acquire")
public final class SharedAcquireContinuation extends i5.d_2 {
    public int resumeFlags;
    public final SharedFileBitmapManager this$0;
    public Object result;
    public long key;
    public Size size;
    public M5.c_2 lock;

    public SharedAcquireContinuation(SharedFileBitmapManager manager, i5.d_2 continuation) {
        this.this$0 = manager;
        super(continuation);
    }

    @Override
    public final Object u(Object object) {
        // Records the resumed value and sets the sign bit of resumeFlags, then re-enters acquire
        // with this continuation.
        this.result = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.acquire(0L, null, this);
    }
}
