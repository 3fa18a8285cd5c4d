/*
 * Holds the state that decrementRefCountQuietly resumes from for a single file id. u stores the
 * incoming value, sets the top bit of stateBits and re-enters the function with this object.
 */
package account.lookup;

import app.preview2.FileRegistryExtensionKt;

// Original file: `FileRegistryExtension.kt`
@i5.f_2(c = "net.calrarex.mail.data.util.extension.FileRegistryExtensionKt", f = "FileRegistryExtension.kt", l = 15, m = "decrementRefCountQuietly")
public final class DecrementRefCountContinuation extends i5.d_2 {

    public Object rawResult;

    public int stateBits;

    public long fileId;

    @Override
    public final Object u(Object obj) {
        this.rawResult = obj;
        // Only the highest bit changes, so whatever the lower 31 bits held survives the OR.
        this.stateBits |= Integer.MIN_VALUE;
        // Null and 0L fill the first two parameters; this object goes last.
        return FileRegistryExtensionKt.decrementRefCountQuietly(null, 0L, this);
    }

    public DecrementRefCountContinuation() {
        super(null);
        throw null;
    }

    public DecrementRefCountContinuation(g5.e_2 continuation) {
        super(continuation);
    }
}
