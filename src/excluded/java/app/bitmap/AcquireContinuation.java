/*
 * Keeps the state of a suspended FileBitmapManager.acquire call, including the cached set, result
 * bitmap, index, result value and bitmap key.
 */
package app.bitmap;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager", f = "DataFileBitmapManager.kt", l = {59, 61, 63, 65, 72, 76, 77, 81, 83, 103}, m = "acquire")
public final class AcquireContinuation extends i5.d_2 {
    public int resumeFlags;
    public final FileBitmapManager this$0;
    public Object lastResult;
    public Object cachedSet;
    public Object resultBitmap;
    public int index;
    public Object resultValue;
    public long bitmapKey;

    @Override
    public final Object u(Object object) {
        // Records the resumed value and sets the sign bit of resumeFlags before re-entering
        // acquire with this continuation.
        this.lastResult = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.acquire(0L, null, this);
    }

    public AcquireContinuation(FileBitmapManager manager, i5.d_2 continuation) {
        this.this$0 = manager;
        super(continuation);
    }
}
