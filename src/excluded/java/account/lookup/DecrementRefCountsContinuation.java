/*
 * Follows the same resume pattern as DecrementRefCountContinuation, but for the
 * decrementRefCountQuietly overload whose second parameter takes an object. For that reason u
 * passes null there instead of 0L.
 */
package account.lookup;

import app.preview2.FileRegistryExtensionKt;
import java.util.Collection;

// Original file: `FileRegistryExtension.kt`
@i5.f_2(c = "net.calrarex.mail.data.util.extension.FileRegistryExtensionKt", f = "FileRegistryExtension.kt", l = 28, m = "decrementRefCountQuietly")
public final class DecrementRefCountsContinuation extends i5.d_2 {

    public Object rawResult;

    public int stateBits;

    public Collection fileIds;

    @Override
    public final Object u(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit leaves the lower 31 bits unchanged; for example, 2 becomes
        // 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return FileRegistryExtensionKt.decrementRefCountQuietly(null, null, this);
    }

    public DecrementRefCountsContinuation() {
        super(null);
        throw null;
    }

    public DecrementRefCountsContinuation(g5.e_2 continuation) {
        super(continuation);
    }
}
